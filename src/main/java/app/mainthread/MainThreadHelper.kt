/*
 * Builds a Handler on a given looper that sends asynchronous messages, picking a reflective path
 * by API level. At initialization it tries to wrap such a main-looper handler as a coroutine
 * dispatcher, and runCatching swallows any failure.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHelper {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Builds a handler whose messages are asynchronous, or a plain handler when that is not available.
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync is invoked reflectively with a null receiver,
        // and reflection exceptions reach the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return createAsyncMethod.invoke(null, looper) as Handler
        } else {
            var constructor: Constructor<Handler>
            try {
                // Below API 28 the three-argument constructor (Looper, Callback, boolean) is
                // looked up, and if it is absent a plain synchronous Handler is returned.
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (noSuchMethodException: NoSuchMethodException) {
                return Handler(looper)
            }
            // The null callback leaves dispatch to handleMessage, and true marks the messages
            // asynchronous.
            return constructor.newInstance(looper, null, true)
        }
    }
}
