/*
 * Runs Robolectric tests of the two news settings screens reached from the news list. The viewer
 * switch, when off, sends a tapped item to the web view. Taps on the push switch are checked
 * against subscribe and unsubscribe lines in the messaging log, which ShadowLog captures.
 */
package com.normeto.sakamichihouse.interface_.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.normeto.nogihouse.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The news settings (viewer or web view) and the news push setting (the news topic). */
@RunWith(RobolectricTestRunner.class)
public class NewsSettingFragmentTest {

    @Test
    public void turningTheViewerOffOpensNewsInTheWebView() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(NewsTestScreen.news(2), null).open(R.id.sub_navigation_news_list)) {
            screen.tap(screen.activity.getString(R.string.menu_open_setting));
            assertEquals(R.id.navigation_news_setting, screen.nav().getCurrentDestination().getId());
            SwitchCompat viewer = screen.view(SwitchCompat.class);
            // The viewer switch is expected on at first; one click turns it off.
            assertTrue(viewer.isChecked());
            viewer.performClick();
            NewsTestScreen.settle();

            screen.nav().popBackStack();
            NewsTestScreen.settle();
            screen.tap("News 1");
            // With the viewer off, a tap on a row lands on the web view instead of the news pager.
            assertEquals(R.id.navigation_web_view, screen.nav().getCurrentDestination().getId());
        }
    }

    @Test
    public void theNewsPushSwitchUnsubscribesAndSubscribesTheNewsTopic() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(NewsTestScreen.news(1), null).open(R.id.sub_navigation_news_list)) {
            screen.nav().navigate(R.id.navigation_news_push_setting);
            NewsTestScreen.settle();
            SwitchMaterial push = screen.view(SwitchMaterial.class);
            // The stored flag may be either (it outlives a test); each tap flips it and the topic.
            boolean before = push.isChecked();

            push.performClick();
            NewsTestScreen.settle();
            // Each click flips the switch and logs unsubscribe if it was on, or subscribe if it
            // was off, for the nogi_news topic.
            assertEquals(!before, push.isChecked());
            assertTrue(messaging().contains((before ? "unsubscribe" : "subscribe") + " nogi_news"));

            // The second click reverses both the switch and the topic, leaving the flag as it was
            // found.
            push.performClick();
            NewsTestScreen.settle();
            assertEquals(before, push.isChecked());
            assertTrue(messaging().contains((before ? "subscribe" : "unsubscribe") + " nogi_news"));
        }
    }

    private static List<String> messaging() {
        // Collects the message text of each line logged under that tag, so contains matches whole
        // lines such as subscribe nogi_news.
        return ShadowLog.getLogsForTag("FirebaseMessaging(stand-in)").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
