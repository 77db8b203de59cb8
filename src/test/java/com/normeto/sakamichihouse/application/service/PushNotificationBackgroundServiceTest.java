package com.normeto.sakamichihouse.application.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import app.model.PushNotificationData;
import com.google.firebase.messaging.RemoteMessage;
import com.normeto.sakamichihouse.domain.model.Blog;
import notification.NotificationType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationBackgroundServiceTest {

    private static RemoteMessage message(String channel, String... keyValues) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.android_channel_id", channel);
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private static List<Notification> posted() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aBlogPushBecomesANotificationThatOpensTheBlog() {
        PushNotificationBackgroundService service = Robolectric.setupService(PushNotificationBackgroundService.class);
        service.onMessageReceived(message("nogi_blog",
                "gcm.notification.title", "New blog", "gcm.notification.body", "Member A: Winter walk",
                "id", "100001", "url", "https://www.nogizaka46.com/s/n46/diary/detail/100001",
                "memberId", "48001", "memberIdStr", "48001", "iso8601", "2026-12-15T20:00:00+09:00"));

        Notification notification = posted().get(0);
        assertEquals("nogi_blog", notification.getChannelId());
        assertEquals("New blog", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        PushNotificationData data = (PushNotificationData) intent.getSerializableExtra("DATA");
        assertEquals(NotificationType.BLOG, data.category);
        Blog blog = (Blog) data.value;
        assertEquals(100001, blog.getId());
        assertEquals("Winter walk", blog.getTitle());
    }

    @Test
    public void aMessageWithoutDataOrWithAnIncompleteBlogIsNotShown() {
        PushNotificationBackgroundService service = Robolectric.setupService(PushNotificationBackgroundService.class);
        service.onMessageReceived(message("nogi_blog", "gcm.notification.title", "t"));
        service.onMessageReceived(message("nogi_blog", "gcm.notification.body", "A: B", "id", "1"));
        assertTrue(posted().isEmpty());
    }
}
