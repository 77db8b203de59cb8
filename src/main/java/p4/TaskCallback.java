package p4;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completion of a Play task the app started; kind 8 (InAppReviewManager.refresh) is the in-app
 * review request: once Play returns the review info, the review flow is shown over the activity.
 */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;
    public final Object client;
    public final Object activity;
    public final Object owner;

    public TaskCallback(int kind, Object client, Object activity, Object owner) {
        this.kind = kind;
        this.client = client;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        // A failed request (no Play Store, or an invalid request) shows nothing.
        if (task.isSuccessful()) {
            ((ReviewManager) this.client).launchReviewFlow((Activity) this.activity, (ReviewInfo) task.getResult());
        }
    }
}
