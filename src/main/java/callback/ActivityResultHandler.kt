package callback

import androidx.activity.result.ActivityResultCallback

/**
 * Result callback for a permission request whose answer needs no follow-up here (kind 18: the
 * POST_NOTIFICATIONS request of the main screen); a denial only means no notifications are shown.
 */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
    }
}
