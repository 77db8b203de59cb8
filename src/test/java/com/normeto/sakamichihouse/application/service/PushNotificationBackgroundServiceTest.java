/*
 * Checks how the messaging service turns incoming RemoteMessages into notifications, and what
 * tapping those notifications does. Each test passes messages from message() to onMessageReceived
 * on a service set up by Robolectric, then reads the posted notifications from the
 * NotificationManager shadow. Each content intent's DATA extra holds a serialized
 * PushNotificationData with the category and the parsed Blog or News. open() starts MainActivity
 * with that intent to check where navigation lands. Before each test, the app is pointed at an
 * empty Firestore data file.
 */
package com.normeto.sakamichihouse.application.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.News;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationBackgroundServiceTest {

    /**
     * Keys under gcm.notification. form the notification part, and the channel key picks the
     * channel. keyValues alternate key and value, and every other pair goes into the data map.
     */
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

        // Only one notification has been posted at this point, so index 0 is this blog.
        Notification notification = posted().get(0);
        assertEquals("nogi_blog", notification.getChannelId());
        assertEquals("New blog", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        PushNotificationData data = (PushNotificationData) intent.getSerializableExtra("DATA");
        // The body "Member A: Winter walk" gives the title Winter walk, the part after the first
        // ": ".
        assertEquals(NotificationType.BLOG, data.category);
        Blog blog = (Blog) data.value;
        assertEquals(100001, blog.getId());
        assertEquals("Winter walk", blog.getTitle());

        // Only the first ": " ends the member's name; the title keeps any later one.
        service.onMessageReceived(message("nogi_blog",
                "gcm.notification.title", "New blog", "gcm.notification.body", "Member A: Live: day 2",
                "id", "100002", "url", "https://www.nogizaka46.com/s/n46/diary/detail/100002",
                "memberId", "48001", "memberIdStr", "48001", "iso8601", "2026-12-16T20:00:00+09:00"));
        List<String> titles = new ArrayList<>();
        for (Notification posted : posted()) {
            PushNotificationData postedData = (PushNotificationData) shadowOf(posted.contentIntent).getSavedIntent().getSerializableExtra("DATA");
            titles.add(((Blog) postedData.value).getTitle());
        }
        // The list is passed as the failure message, so a failing run shows every posted title.
        assertTrue(titles.toString(), titles.contains("Live: day 2"));
    }

    @Test
    public void aMessageWithoutDataOrWithAnIncompleteBlogIsNotShown() {
        PushNotificationBackgroundService service = Robolectric.setupService(PushNotificationBackgroundService.class);
        // The first message has no data at all. The second has a body and an id but no url, member
        // ids or time. Neither becomes a notification.
        service.onMessageReceived(message("nogi_blog", "gcm.notification.title", "t"));
        service.onMessageReceived(message("nogi_blog", "gcm.notification.body", "A: B", "id", "1"));
        assertTrue(posted().isEmpty());
    }

    @Before
    public void noData() throws Exception {
        java.io.File data = java.io.File.createTempFile("firestore", ".json");
        // An empty JSON object gives MainActivity no members or notices to load.
        java.nio.file.Files.writeString(data.toPath(), "{}");
        System.setProperty("nogihouse.firestore.data", data.getPath());
    }

    /** What tapping the notification does: MainActivity opens with its intent. */
    private static MainActivity open(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tappingABlogNotificationOpensTheBlog() {
        // Runs the blog-push test first, which posts the two blog notifications this test picks
        // from.
        aBlogPushBecomesANotificationThatOpensTheBlog();
        // Blogs set to open in the web view (the viewer's "item" argument needs its type in the graph).
        RuntimeEnvironment.getApplication().getSharedPreferences("BLOG_SETTING", 0).edit()
                .putString("presentation", "WEB_VIEW").commit();
        // Two blogs were posted; the order of posted notifications is not fixed, so pick blog 100001.
        Notification winterWalk = null;
        for (Notification posted : posted()) {
            PushNotificationData data = (PushNotificationData) shadowOf(posted.contentIntent).getSavedIntent().getSerializableExtra("DATA");
            if (((Blog) data.value).getId() == 100001) winterWalk = posted;
        }
        MainActivity activity = open(winterWalk);
        // Navigation lands on the web view, with the blog's URL as its url argument.
        assertEquals(R.id.navigation_web_view, activity.navController().getCurrentDestination().getId());
        assertEquals("https://www.nogizaka46.com/s/n46/diary/detail/100001",
                activity.navController().getCurrentBackStackEntry().getArguments().getString("url"));
        // The extras are read once: the intent no longer carries the data.
        assertEquals(null, activity.getIntent().getExtras());
        // The blog list's menu, started before the notification is handled, does not show over it.
        assertFalse(activity.binding.fab.isShown());
    }

    @Test
    public void aNewsPushBecomesANotificationCarryingTheNews() {
        PushNotificationBackgroundService service = Robolectric.setupService(PushNotificationBackgroundService.class);
        String url = "https://www.nogizaka46.com/s/n46/news/detail/N1";
        // The notification title and body differ from the data key title, so the assertions can
        // tell which one the News takes.
        service.onMessageReceived(message("nogi_news", "gcm.notification.title", "News", "gcm.notification.body", "Live",
                "id", "N1", "url", url, "category", "live", "categoryEn", "LIVE",
                "iso8601", "2026-12-15T20:00:00+09:00", "title", "Winter live"));

        Notification notification = posted().get(0);
        assertEquals("nogi_news", notification.getChannelId());
        PushNotificationData data = (PushNotificationData) shadowOf(notification.contentIntent).getSavedIntent()
                .getSerializableExtra("DATA");
        assertEquals(NotificationType.NEWS, data.category);
        // The News title comes from the data key title, Winter live, not from the notification
        // body, Live.
        assertEquals("Winter live", ((News) data.value).getTitle());

    }

    @Test
    public void aUrlPushOpensTheWebView() {
        PushNotificationBackgroundService service = Robolectric.setupService(PushNotificationBackgroundService.class);
        // Only a title and a url are sent, so a url alone is enough to reach the web view with
        // that url.
        service.onMessageReceived(message("nogi_showroom", "gcm.notification.title", "Live", "url", "https://www.showroom-live.com/r/1"));
        Notification notification = posted().get(0);
        assertEquals("nogi_showroom", notification.getChannelId());
        MainActivity activity = open(notification);
        assertEquals("https://www.showroom-live.com/r/1",
                activity.navController().getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void aNewTokenSyncsTheTopicsAgain() throws Exception {
        // The topic sync after a new token runs in the background. So the loop idles the main
        // looper and waits up to about two seconds, 100 rounds of 20 ms, for the first messaging
        // log line.
        Robolectric.setupService(PushNotificationBackgroundService.class).onNewToken("token-2");
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseMessaging(stand-in)").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Any log line ending in nogi_news, whether subscribe or unsubscribe, shows the sync
        // reached the news topic.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseMessaging(stand-in)").stream()
                .anyMatch(log -> log.msg.endsWith("nogi_news")));
    }
}
