package app.data2

import app.dallenex.support.AppHelper
import coroutines.ExecutorDispatcher
import io.realm.Realm
import transactions.SaveTransaction

public suspend fun save(store: AppHelper, id: String) {
    val realm = Realm.getDefaultInstance()
    val transaction = SaveTransaction(5, store, id)
    // This is the same dispatch path as writeSuspend, with a SaveTransaction instead.
    com.bumptech.glide.e_2.v(realm, ExecutorDispatcher(io.realm.e_2.h), transaction)
}
