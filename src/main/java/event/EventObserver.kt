package event

import androidx.lifecycle.Observer
import app.model.ValueHolder

/**
 * Observer of one-shot events: a LiveData holds each event in a [ValueHolder], and the holder's
 * value is handed to [handler] the first time it is seen; `initialized` marks it handled.
 */
class EventObserver(@JvmField val handler: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val holder = value as ValueHolder? ?: return
        if (!holder.initialized) {
            holder.initialized = true
            handler(holder.value)
        }
    }
}
