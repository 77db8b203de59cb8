/*
 * Robolectric tests that open MainActivity the way a URL push notification's tap does, reach the
 * WebViewFragment through the nav host's primary navigation fragment, and check through shadows
 * what the web view loaded, which intents were started, what JavaScript ran and what the view
 * models hold. Before each test, noData points the nogihouse.firestore.data property at a fresh
 * temp file that holds an empty JSON object. openUrl stores its activity controller in a static
 * field, so a test that pauses, resumes or recreates the activity must call openUrl first. The
 * image test starts a LocalSite HTTP server on a temp folder and stops it in a finally block.
 */
package com.normeto.sakamichihouse.interface_.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;

import app.model.PushNotificationData;
import notification.NotificationType;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import com.google.android.material.snackbar.Snackbar;
import com.normeto.sakamichihouse.application.js.JsInterfaceDoubleTap;
import com.sun.net.httpserver.HttpServer;
import localsite.LocalSite;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    /**
     * Robolectric's WebView only records the URLs given to loadUrl, so nothing has to answer at
     * this loopback address.
     */
    static final String PAGE = "http://127.0.0.1:9/s/n46/news/detail/1";

    @Before
    public void noData() throws Exception {
        // Each test writes a new file, so no data carries over from an earlier test.
        File data = File.createTempFile("firestore", ".json");
        java.nio.file.Files.writeString(data.toPath(), "{}");
        System.setProperty("nogihouse.firestore.data", data.getPath());
    }

    /** Opens the main screen as a URL notification's tap does: the web view shows the URL. */
    static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    /**
     * Overwrites the static controller on every call, so later calls to controller in the same
     * test act on this activity.
     */
    static MainActivity openUrl(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("DATA", new PushNotificationData("nogi_news", "t", "b", NotificationType.URL, "", url));
        // setup() takes the activity through create, start and resume before the test looks at it.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // Runs the tasks posted to the main looper, such as the navigation to the web view
        // destination.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue and
        // a later call sees only an intent the test itself caused.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the notification permission's request, asked at start
        }
        return activity;
    }

    static WebViewFragment fragment(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The cast throws ClassCastException if the current destination is not a WebViewFragment.
        return (WebViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aUrlOpensInTheWebViewAndItsTitleShows() {
        MainActivity activity = openUrl(PAGE);
        assertEquals(R.id.navigation_web_view, activity.navController().getCurrentDestination().getId());
        WebView webView = fragment(activity).webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
        // Robolectric never calls the client's callbacks itself, so the test finishes the page by
        // hand.
        shadow.getWebViewClient().onPageFinished(webView, PAGE);
        assertEquals(PAGE, fragment(activity).getCommentViewModel().getTabTitle().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // The page title goes to the toolbar header text (Robolectric titles a page by its URL).
        assertEquals(PAGE, activity.binding.subtitle.getText().toString());
        assertNotNull(shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void openInBrowserSendsTheUrlToAnotherApp() {
        MainActivity activity = openUrl(PAGE);
        MenuItem item = new RoboMenuItem(R.id.open_in_browser);
        fragment(activity).onOptionsItemSelected(item);
        // The queue was emptied in openUrl, so this is the intent from open_in_browser.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(PAGE, sent.getDataString());

        WebViewFragment fragment = fragment(activity);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.reload));
        // Exactly one reload: the reload item must call reload once, not more.
        assertEquals(1, shadowOf(fragment.webView).getReloadInvocations());
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(PAGE, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Builds a request that looks like a user's tap on a main-frame link: GET, no redirect, with a
     * gesture and no headers.
     */
    static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void storeAndNonHttpLinksGoToOtherAppsAndSiteLinksStay() {
        MainActivity activity = openUrl(PAGE);
        WebView webView = fragment(activity).webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A non-http scheme, a store host and a video host: for each one, shouldOverrideUrlLoading
        // must return true and start ACTION_VIEW with the URL unchanged.
        for (String url : new String[]{"market://details?id=x", "https://play.google.com/store/apps", "https://m.youtube.com/watch?v=1"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(webView, tap(url)));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(url, sent.getDataString());
        }
        // A link on the same site returns false, so the WebView loads it itself and no intent is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(webView, tap("http://127.0.0.1:9/s/n46/diary/detail/2")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Each tap is logged to analytics with its host.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics(stand-in)").stream()
                .anyMatch(log -> log.msg.contains("link_tap") && log.msg.contains("host=m.youtube.com")));
    }

    /** A local site with one 16x16 image at /img/a.png. */
    static HttpServer site() throws Exception {
        File dir = Files.createTempDirectory("site").toFile();
        File site = new File(dir, "site");
        site.mkdir();
        Files.writeString(new File(site, "comments.json").toPath(), "[]");
        Files.writeString(new File(site, "schedule.json").toPath(), "{\"categories\": [], \"entries\": []}");
        Files.writeString(new File(site, "pages.json").toPath(), "{\"news\": [], \"blogs\": []}");
        Files.writeString(new File(site, "images.json").toPath(), "{\"/img/a.png\": \"#ff0000\"}");
        // Uses port 0 and later reads the server's address back through LocalSite.baseUrl instead
        // of a fixed port.
        return LocalSite.start(0, dir);
    }

    @Test
    public void aDoubleTappedImageIsSaved() throws Exception {
        HttpServer server = site();
        try {
            MainActivity activity = openUrl(PAGE);
            WebView webView = fragment(activity).webView;
            // Calling notifyImgSrc directly does what the page's script does when an image is
            // double-tapped.
            JsInterfaceDoubleTap js = (JsInterfaceDoubleTap) shadowOf(webView).getJavascriptInterface(JsInterfaceDoubleTap.NAME);
            js.notifyImgSrc(LocalSite.baseUrl(server) + "/img/a.png");
            androidx.lifecycle.LiveData<Object> message = fragment(activity).getCommentViewModel().getToolbarTitle();
            // Polls up to 200 times at 20 ms, about 4 seconds, until the refresh result holds a
            // value, and idles the main looper on each pass so work posted to it runs.
            for (int i = 0; i < 200 && fragment(activity).getWebViewModel().getRefreshResult().getValue().value == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            // One more idle delivers what was posted after the last check.
            ShadowLooper.idleMainLooper();
            assertEquals(R.string.write_ext_storage_done, ((app.model.ValueHolder) message.getValue()).value);
            // The PNG from the server is inserted into MediaStore as image/jpeg.
            assertEquals("image/jpeg", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                    .getContentValues().getAsString("mime_type"));
        } finally {
            // Stops the server at once, even when an assertion failed.
            server.stop(0);
        }
    }

    @Test
    public void backGoesThroughThePageHistoryThenLeaves() {
        MainActivity activity = openUrl(PAGE);
        WebView webView = fragment(activity).webView;
        // Leaving and coming back must not stack a second back handler.
        controller.pause().resume();
        // With page history present, back goes to the previous page and the destination stays the
        // web view.
        shadowOf(webView).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(R.id.navigation_web_view, activity.navController().getCurrentDestination().getId());
        // With no history, back leaves the screen: goBack stays at one call and navigation ends on
        // navigation_blog_list.
        shadowOf(webView).setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(R.id.navigation_blog_list, activity.navController().getCurrentDestination().getId());
    }

    @Test
    public void theCaptureMenuAsksForStorageThenReportsTheCapture() throws Exception {
        MainActivity activity = openUrl(PAGE);
        fragment(activity).onOptionsItemSelected(new RoboMenuItem(R.id.capture));
        androidx.lifecycle.LiveData<Object> message = fragment(activity).getCommentViewModel().getToolbarTitle();
        // Polls up to 100 times at 20 ms while the ValueHolder's value is still null, idling the
        // main looper each time.
        for (int i = 0; i < 100 && ((app.model.ValueHolder) message.getValue()).value == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Robolectric's WebView has no size and draws nothing, so here the capture reports failure
        // (a page with a size is drawn and saved as MediaStoreSaver saves the double-tapped image).
        assertEquals(R.string.write_ext_storage_capture_failed, ((app.model.ValueHolder) message.getValue()).value);
    }

    @Test
    public void theAppBarIncompatibleViewScrollsToTheCommentsWhenAsked() {
        MainActivity activity = openUrl(PAGE);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("url", PAGE + "#comment");
        args.putBoolean("gotoComment", true);
        // The arguments ask for the page with the #comment fragment and gotoComment true, which
        // selects the app-bar-incompatible zoom destination.
        activity.navController().navigate(R.id.action_global_navigation_web_view_app_bar_incompatible_zoom, args);
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment variant = fragment(activity);
        assertTrue(variant instanceof WebViewFragmentAppBarIncompatible);
        WebView webView = variant.webView;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE);
        // Once the page has finished, the fragment must run a script that scrolls the element with
        // id comment into view.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("getElementById('comment').scrollIntoView()"));
    }

    @Test
    public void aRecreatedScreenRestoresThePageItWasOn() {
        MainActivity activity = openUrl(PAGE);
        shadowOf(fragment(activity).webView).pushEntryToHistory(PAGE + "/next");
        // The history size is read before the recreate, after pushEntryToHistory has added a
        // second entry.
        int pages = fragment(activity).webView.copyBackForwardList().getSize();
        // recreate() destroys the activity and builds a new one from its saved state, so the
        // fragment and its WebView are new objects.
        MainActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = fragment(recreated).webView;
        // The page the user was on comes back, not the URL the screen was opened with.
        assertEquals(PAGE + "/next", shadowOf(webView).getLastLoadedUrl());
        // The back/forward list is restored along with the page.
        assertEquals(pages, webView.copyBackForwardList().getSize());
    }
}
