// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
// Realm's Kotlin extensions (io.realm.kotlin): a write transaction run from a coroutine.
package io.realm.kotlin

import io.realm.BaseRealm
import io.realm.Realm
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs [transaction] in a write transaction of a fresh instance of this Realm's configuration, on [context]. */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = BaseRealm.WRITE_EXECUTOR.asCoroutineDispatcher(),
    transaction: (realm: Realm) -> Unit
) {
    val configuration = this.configuration
    withContext(context) {
        Realm.getInstance(configuration).use { realm ->
            ensureActive()
            realm.executeTransaction { transaction(it) }
        }
    }
}
