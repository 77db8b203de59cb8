package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.SharedPreferences;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The review prompt: asked after more than 30 blog reads and 30 days since the last request. */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewManagerTest {

    private static SharedPreferences main() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MAIN", 0);
    }

    /** Reads blogs, then resumes a screen; returns the stored time of the last request. */
    private static String readThenResume(int reads, String lastRequest) {
        if (lastRequest != null) {
            main().edit().putString("LAST_REVIEW_REQUEST_TIME", lastRequest).commit();
        }
        InAppReviewManager manager = new InAppReviewManager();
        for (int i = 0; i < reads; i++) {
            manager.recordTap();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Play has no store here: the request fails and the app goes on.
        manager.refresh(activity);
        ShadowLooper.idleMainLooper();
        return main().getString("LAST_REVIEW_REQUEST_TIME", null);
    }

    @Test
    public void thirtyOneReadsAfterThirtyDaysAskForAReview() {
        String asked = readThenResume(31, null);
        assertEquals(LocalDateTime.now().toLocalDate(), LocalDateTime.parse(asked).toLocalDate());
    }

    @Test
    public void thirtyReadsAreNotEnough() {
        assertEquals(null, readThenResume(30, null));
    }

    @Test
    public void aRequestTwentyNineDaysAgoWaits() {
        String before = LocalDateTime.now().minusDays(29).toString();
        assertEquals(before, readThenResume(31, before));
        // Thirty days on, the same 31 reads ask again.
        String longAgo = LocalDateTime.now().minusDays(30).toString();
        assertNotEquals(longAgo, readThenResume(0, longAgo));
    }
}
