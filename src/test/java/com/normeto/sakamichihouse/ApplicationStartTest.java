/*
 * Checks what the application's onCreate leaves behind under Robolectric. The application is a
 * DallenexHouseApplication and is the one held in its static instance field. Exactly three
 * notification channels exist, with the given ids, names and description. The default Realm
 * configuration is set at schema version 1, and the ads setting manager reports that it is
 * initialized.
 */
package com.normeto.sakamichihouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.parcel.MobileAdsSettingManager;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void onCreateMakesTheThreeChannelsAndTheDefaultRealm() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DallenexHouseApplication);
        assertSame(app, DallenexHouseApplication.instance);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Exactly three, so an extra channel fails the test as surely as a missing one.
        assertEquals(3, manager.getNotificationChannels().size());
        NotificationChannel blog = manager.getNotificationChannel("nogi_blog");
        NotificationChannel news = manager.getNotificationChannel("nogi_news");
        NotificationChannel showroom = manager.getNotificationChannel("nogi_showroom");
        assertEquals("Blog updates", blog.getName());
        assertEquals("News", news.getName());
        assertEquals("SHOWROOM", showroom.getName());
        assertEquals("Live streams of followed members", showroom.getDescription());

        assertNotNull(Realm.defaultConfiguration);
        assertEquals(1L, Realm.defaultConfiguration.schemaVersion);
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized());
    }
}
