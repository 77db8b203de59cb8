package app.event

import java.util.Collections
import java.util.WeakHashMap

/** The app's event bus: the objects registered here are its subscribers (kept weakly until they unregister). */
object EventBus {
    private val subscribers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}
