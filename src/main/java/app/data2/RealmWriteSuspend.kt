/*
 * Awaits a TopicSaveTransaction built from value and flag on the default Realm, then closes that
 * instance.
 */
package app.data2

import io.realm.BaseRealm
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.asCoroutineDispatcher
import io.realm.Realm

public suspend fun writeSuspend(value: String, flag: Boolean) {
    val realm = Realm.getDefaultInstance()
    val transaction = TopicSaveTransaction(value, flag)
    // The transaction runs on a dispatcher built from BaseRealm.WRITE_EXECUTOR.
    try {
        // The cast lets the transaction be passed where executeTransactionAwait takes a function
        // from Realm to Unit.
        realm.executeTransactionAwait(BaseRealm.WRITE_EXECUTOR.asCoroutineDispatcher(), transaction as (Realm) -> Unit)
    } finally {
        realm.close()
    }
}
