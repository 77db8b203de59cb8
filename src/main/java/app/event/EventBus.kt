package app.event

import java.util.Collections
import java.util.WeakHashMap

/** The app's event bus: the objects registered here are its subscribers (kept weakly; nothing unregisters them). */
object EventBus {
    private val subscribers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }
}
