package app.dallenex.support

import app.content.ExecutorHolder
import app.data2.UrlCachedQuery
import app.data2.UrlChecksumQuery
import app.data2.save
import app.model.AnonymousUserResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import core.AppContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import readstatus.ReadStatusRepository

/**
 * The app's own members of AppHelper: the read-status store, topic subscription and anonymous sign-in.
 * AppHelper.kt beside this file is R8's merge of these members with library internals (kotlin-reflect,
 * androidx.sqlite, emoji2, navigation, DataStore) that no job calls; it stays out of the build (README).
 */
class AppHelper : ReadStatusRepository {

    /** Read by host and path (the Hinata store). */
    suspend fun loadAsync(s: String): Boolean =
        withContext(ExecutorHolder.executor, UrlCachedQuery(this, s, null) as suspend CoroutineScope.() -> Boolean)

    fun isUrlRead(url: String): Boolean {
        // Read state is a boolean keyed by the URL; a URL never stored reads as false. Mode 0 is
        // MODE_PRIVATE.
        return AppContextProvider.get()
            .getSharedPreferences("keyakiHouseReadStatus", 0)
            .getBoolean(url, false)
    }

    suspend fun signInAnonymously2(): AnonymousUserResponse? {
        val authResult = FirebaseAuth.getInstance().signInAnonymously().await()
        // A result without a user gives null instead of a response.
        val user = authResult.user ?: return null
        return AnonymousUserResponse(user.uid)
    }

    /** Read by the CRC32 of the URL. */
    suspend fun refreshAsync(s: String): Boolean =
        withContext(ExecutorHolder.executor, UrlChecksumQuery(this, s, null) as suspend CoroutineScope.() -> Boolean)

    /** Marks the URL read. */
    suspend fun runSuspend(s: String) {
        withContext(ExecutorHolder.executor) { save(this@AppHelper, s) }
    }

    companion object {
        @JvmStatic
        fun subscribeToTopic(filterTopic: String) {
            FirebaseMessaging.getInstance().subscribeToTopic(filterTopic)
        }
    }
}
