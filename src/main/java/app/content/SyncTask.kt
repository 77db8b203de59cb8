/*
 * Signs in anonymously through AppHelper, sets the returned id as the analytics user id and wraps
 * it in an AnonymousUser. authCallback and api read and write one shared value.
 */
package app.content

import app.data.AnalyticsLogger
import app.dallenex.support.AppHelper
import app.model.AnonymousUser
import app.blog.ViewModelHolder

class SyncTask {

    var authCallback: ViewModelHolder? = null

    /** The name MainActivity sets authCallback under. */
    var api: ViewModelHolder?
        get() = authCallback
        set(value) { authCallback = value }
    val dao = AppHelper()
    val cache = AnalyticsLogger()

    suspend fun refresh(): AnonymousUser? {
        // A null sign-in response returns null without touching analytics.
        val response = dao.signInAnonymously2() ?: return null
        val anonymousId = response.id
        cache.analytics.setUserId(anonymousId)
        return AnonymousUser(anonymousId)
    }
}
