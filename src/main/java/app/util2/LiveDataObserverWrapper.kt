package app.util2

import androidx.lifecycle.Observer
import app.model.ValueHolder

/**
 * Observes a LiveData of one-time events (app.model.ValueHolder): each event's value reaches
 * [function] once, the first time it is seen; an event already handled, or one without a value,
 * is skipped.
 */
class LiveDataObserverWrapper(private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as ValueHolder? ?: return
        if (event.initialized) return
        event.initialized = true
        event.value?.let { function(it) }
    }
}
