package app.data2

import coroutines.ExecutorDispatcher
import io.realm.Realm

public suspend fun writeSuspend(value: String, flag: Boolean) {
    val realm = Realm.getDefaultInstance()
    val transaction = TopicSaveTransaction(value, flag)
    // The transaction runs on a dispatcher built from io.realm.e_2.h.
    com.bumptech.glide.e_2.v(realm, ExecutorDispatcher(io.realm.e_2.h), transaction)
}
