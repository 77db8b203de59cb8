/*
 * Saves data for the given id by awaiting a SaveTransaction on the default Realm, using Realm's
 * write executor.
 */
package app.data2

import app.dallenex.support.AppHelper
import io.realm.BaseRealm
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.asCoroutineDispatcher
import io.realm.Realm
import transactions.SaveTransaction

public suspend fun save(store: AppHelper, id: String) {
    val realm = Realm.getDefaultInstance()
    val transaction = SaveTransaction(5, store, id)
    try {
        realm.executeTransactionAwait(BaseRealm.WRITE_EXECUTOR.asCoroutineDispatcher(), transaction)
    } finally {
        // Closing in finally releases the instance even when the transaction throws.
        realm.close()
    }
}
