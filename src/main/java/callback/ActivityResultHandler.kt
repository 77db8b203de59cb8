package callback

import androidx.activity.result.ActivityResultCallback
import app.analytics.Analytics
import app.analytics.AnalyticsEvent

/**
 * Result callback of a permission request; kind 18 is the main screen's POST_NOTIFICATIONS request:
 * the answer is logged (PERMISSION_POST_NOTIFICATION_GRANTED or _DENIED, as the app's merged
 * permission-result handler does), nothing else follows from it.
 */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        Analytics.log(
            if (result) AnalyticsEvent.PERMISSION_POST_NOTIFICATION_GRANTED else AnalyticsEvent.PERMISSION_POST_NOTIFICATION_DENIED,
            null
        )
    }
}
