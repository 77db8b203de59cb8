package prefs

import app.compat2.CompatHelper
import app.data2.AnyTopicExists
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The news push setting's store (TabViewModel.tabs): the stored topic flags (holder), the topic
 * clients (newsSync) and the check whether push settings can be shown (load).
 */
class PreferenceStore(kind: Int) {
    /** Reads the stored topic flags. */
    @JvmField val holder = CompatHelper()
    @JvmField val newsSync = NewsSync()

    class NewsSync {
        /** Subscribes and unsubscribes topics. */
        @JvmField val topicCache: FirebaseMessaging = FirebaseMessaging.getInstance()
        /** Stores each topic's flag. */
        @JvmField val localCache = CompatHelper()
    }

    /**
     * True while push settings are not available: no topic flag has been stored yet (the topic
     * sync at start-up stores one per topic).
     */
    suspend fun load(): Boolean =
        !(withContext(Dispatchers.Default, AnyTopicExists(2, null) as suspend CoroutineScope.() -> Boolean))
}
