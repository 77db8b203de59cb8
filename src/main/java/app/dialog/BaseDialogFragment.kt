package app.dialog

import app.event.EventBus
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment: DialogFragment() {

    /**
     * Subscribes this fragment to EventBus only after super.onStart() completes.
     */
    override fun onStart() {
        super.onStart()
        EventBus.register(this)
    }

    override fun onStop() {
        EventBus.unregister(this)
        super.onStop()
    }
}
