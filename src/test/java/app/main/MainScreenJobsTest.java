/*
 * Exercises jobs the main screen runs when it starts: signing in and passing the user id to
 * analytics, showing the newest visible Android notice, and downloading or replacing member
 * images. open() writes the local site's data files and a Firestore JSON file into a temp
 * directory, then points the app at both through system properties before building MainActivity.
 * Tests then poll with await(), which idles the main looper between short sleeps so background
 * work and the callbacks it posts both progress. The @After method stops the site a test started.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.content.MemberImageCache;
import com.google.firebase.auth.FirebaseAuth;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;
import localsite.LocalSite;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The app-wide jobs of the main screen: sign-in, the info notice, member images. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Set by open() and stopped after each test; it stays null when a test never calls open(),
     * which stop() checks for.
     */
    private HttpServer site;

    @After
    public void stop() {
        if (site != null) {
            site.stop(0);
        }
    }

    /**
     * Builds one info document keyed by id. platforms is the raw inside of a JSON array, so
     * callers pass quoted names such as "android", separated by commas.
     */
    private static String info(String id, String title, boolean visible, String platforms, String at) {
        return "\"" + id + "\": {\"title\": \"" + title + "\", \"url\": \"http://127.0.0.1:9/" + id + "\", \"visible\": "
                + visible + ", \"platform\": [" + platforms + "], \"publishedAt\": {\"_timestamp\": \"" + at + "\"}}";
    }

    /** Starts the main screen over these Firestore documents and a local site with one image. */
    private MainActivity open(String firestore) throws Exception {
        File dir = Files.createTempDirectory("data").toFile();
        File siteDir = new File(dir, "site");
        siteDir.mkdir();
        Files.writeString(new File(siteDir, "comments.json").toPath(), "[]");
        Files.writeString(new File(siteDir, "schedule.json").toPath(), "{\"categories\": [], \"entries\": []}");
        Files.writeString(new File(siteDir, "pages.json").toPath(), "{\"news\": [], \"blogs\": []}");
        // images.json lists /img/1.png, the path that every member() image URL uses.
        Files.writeString(new File(siteDir, "images.json").toPath(), "{\"/img/1.png\": \"#00ff00\"}");
        site = LocalSite.start(0, dir);
        // Both properties are set before buildActivity, so the screen's first loads go to this
        // site and this file.
        System.setProperty("nogihouse.site", LocalSite.baseUrl(site));
        File data = new File(dir, "firestore.json");
        Files.writeString(data.toPath(), firestore);
        System.setProperty("nogihouse.firestore.data", data.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 20 ms sleeps, about four seconds, and returns even if the
        // condition never holds. The final idle runs callbacks posted during the last sleep.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void theAppSignsInAtStartAndAnalyticsGetsTheUser() throws Exception {
        open("{}");
        await(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The uid is read only after sign-in has finished, so the awaited log line must name that
        // user.
        await(() -> logged("FirebaseAnalytics(stand-in)", "user id " + uid));
        assertTrue(logged("FirebaseAnalytics(stand-in)", "user id " + uid));
    }

    @Test
    public void theNewestVisibleAndroidNoticeShowsAndOpensItsUrl() throws Exception {
        // "hidden" is not visible and "ios" does not list android. So "new" is the newest eligible
        // notice, even though "ios" is later and "old" is earlier.
        MainActivity activity = open("{\"info\": {"
                + info("old", "Old android notice", true, "\"android\"", "2026-12-01T00:00:00Z") + ","
                + info("hidden", "Hidden notice", false, "\"android\"", "2026-12-10T00:00:00Z") + ","
                + info("ios", "iOS notice", true, "\"ios\"", "2026-12-12T00:00:00Z") + ","
                + info("new", "New android notice", true, "\"ios\", \"android\"", "2026-12-05T00:00:00Z") + "}}");
        TextView title = activity.binding.title;
        await(() -> title.getVisibility() == View.VISIBLE);
        assertEquals("New android notice", title.getText().toString());

        title.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Other activities may have been started before, so started intents are skipped until the
        // view intent for the notice's URL.
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("http://127.0.0.1:9/new", opened.getDataString());
    }

    @Test
    public void noNoticeShowsWhenNoneIsVisibleForAndroid() throws Exception {
        MainActivity activity = open("{\"info\": {" + info("hidden", "Hidden", false, "\"android\"", "2026-12-10T00:00:00Z") + "}}");
        // A condition that never holds makes await wait its full time, so the notice has every
        // chance to show before the check that it stayed gone.
        await(() -> false);
        assertEquals(View.GONE, activity.binding.title.getVisibility());
    }

    private static String member(int id) {
        return "\"" + id + "\": {\"id\": " + id + ", \"idStr\": \"" + id + "\", \"name\": \"M" + id + "\", \"furigana\": \"m" + id
                + "\", \"order\": " + id + ", \"status\": \"active\", \"imageUrl\": \"{site}/img/1.png\", \"profileUrl\": \"{site}/" + id + "\"}";
    }

    private static AlertDialog memberImageDialog(MainActivity activity, String memberId) {
        // Selecting a member through the view model opens that member's image dialog, which is the
        // latest dialog once the looper has idled.
        activity.getMainActivityViewModel().selectMember(memberId);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void everyMembersImageDownloadsFromTheDialog() throws Exception {
        MainActivity activity = open("{\"member\": {" + member(1) + ", " + member(2) + "}}");
        // The neutral button is pressed in member 1's dialog, yet member 2's image is awaited. So
        // this button downloads every member's image, not only the selected one.
        memberImageDialog(activity, "1").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        await(() -> MemberImageCache.isCached(activity, "2"));
        assertTrue(MemberImageCache.isCached(activity, "1"));
        assertTrue(MemberImageCache.isCached(activity, "2"));
    }

    @Test
    public void anImageChosenInThePickerBecomesTheMembersImage() throws Exception {
        MainActivity activity = open("{\"member\": {" + member(3) + "}}");
        memberImageDialog(activity, "3").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Skips other started activities until the document picker request.
        while (!Intent.ACTION_OPEN_DOCUMENT.equals(pick.intent.getAction())) {
            pick = shadowOf(activity).getNextStartedActivityForResult();
        }
        // An 8x8 PNG encoded in memory is served for the picker URI through the content resolver
        // shadow, so the activity result hands the app real image bytes.
        android.graphics.Bitmap picked = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picked.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri uri = android.net.Uri.parse("content://picker/image/3");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
        // Once the picker result is handled, member 3 must have a cached image.
        assertTrue(MemberImageCache.isCached(activity, "3"));
    }
}
