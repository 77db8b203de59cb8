package listener

import android.view.View
import app.model.ValueHolder
import com.normeto.sakamichihouse.interface_.activity.MainActivity

/**
 * Click listener of the main screen's views; [kind] 3 is the floating action button: a tap is
 * posted as a one-time event on the shared view model's loading, which the current screen
 * observes to open its fab menu.
 */
class ClickHandler(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> activity.mainActivityViewModel.loadingMutable.value = ValueHolder(true)
        }
    }
}
