package app.dialog

import app.event.EventBus
import g1.q_2

open class BaseDialogFragment: q_2() {

    /**
     * Subscribes this fragment to EventBus only after super.N() completes.
     */
    override fun N() {
        super.N()
        EventBus.register(this)
    }
}
