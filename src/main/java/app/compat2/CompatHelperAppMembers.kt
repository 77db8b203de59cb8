package app.compat2

import app.data2.TopicEnabledQuery
import app.data2.writeSuspend
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's own members of CompatHelper: crash recording and the stored push-topic flags.
 * CompatHelper.kt beside this file is R8's merge of these members with library internals (kotlin-reflect,
 * Room, Glide, navigation) that no job calls; it stays out of the build (README, "Left out").
 */
open class CompatHelper() {
    constructor(variant: Int) : this()

    /** Whether the topic is enabled; a topic with no stored flag counts as enabled. */
    suspend fun runSuspending(key: String): Boolean = Companion.runSuspending(key)

    /** Stores the topic's flag. */
    suspend fun dispatchStringAsync(key: String, flag: Boolean) = Companion.dispatchStringAsync(key, flag)

    companion object {
        @JvmStatic
        fun recordException(throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

        suspend fun runSuspending(key: String): Boolean =
            withContext(Dispatchers.Default, TopicEnabledQuery(key, null) as suspend CoroutineScope.() -> Boolean)

        suspend fun await(key: String): Boolean = runSuspending(key)

        suspend fun dispatchStringAsync(key: String, flag: Boolean) = writeSuspend(key, flag)
    }
}
