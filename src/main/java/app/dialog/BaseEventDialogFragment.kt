package app.dialog

import app.event.EventBus
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseEventDialogFragment: BottomSheetDialogFragment() {
    /**
     * Registers with EventBus only after the superclass's onStart() has run.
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
