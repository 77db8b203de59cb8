package app.dialog

import app.event.EventBus

open class BaseEventDialogFragment: r6.h_2() {
    /**
     * Registers with EventBus only after the superclass's N() has run.
     */
    override fun N() {
        super.N()
        EventBus.register(this)
    }
}
