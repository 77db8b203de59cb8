/*
 * Gives callers domain Blog and Member objects and a single read check per blog, drawing on a blog
 * API, a member source and a read-status store. Fetch results are passed through the response
 * mappers, and API errors reported in the pair are passed on instead of thrown. The read check
 * tries several stores in a fixed order, keyed by the blog's URL string. The active ad config key
 * decides which extra stores take part.
 */
package app.content

import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.Member
import app.compat2.CompatHelper
import config.AdConfigKey
import config.AdsConstantsB
import core.AppContextProvider
import app.data.AnalyticsLogger
import app.data.MemberRepository
import app.mapper.BlogResponseMapper
import app.mapper.MemberResponseMapper
import okhttp3.OkHttpClient
import app.dallenex.support.AppHelper
import app.util.AppContextHolder

class BlogRepository {

    /**
     * This is the data-layer BlogRepository, a different class from this one despite the same
     * simple name.
     */
    val api = app.data.BlogRepository()
    val cache = CompatHelper()
    val dao = AppHelper()
    val lock = MemberRepository()

    @JvmField val local: AnalyticsLogger
    val remote: AppContextHolder

    init {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("member")
        OkHttpClient()
        local = AnalyticsLogger()
        remote = AppContextHolder()
    }

    /** Returns the mapped blogs, or an empty list together with the error reported by the API. */
    suspend fun fetchBlogs(
        blog: Blog?,
        offset: Int,
        isDescending: Boolean,
        filter: List<Member>,
    ): Pair<List<Blog>, Throwable?> {
        val (blogs, exception) = api.fetchBlogs(offset, isDescending, blog, filter)

        if (exception != null) {
            return Pair(emptyList(), exception)
        }
        // Reached only when no exception was reported, where blogs is taken as non-null; mapping
        // keeps the API's order.
        return Pair(blogs!!.map { BlogResponseMapper.map(it) }, null)
    }

    suspend fun fetchMembers(): List<Member> =
        lock.fetchOrderedMembers().map { MemberResponseMapper.toMember(it) }

    /**
     * Returns true at the first store that marks the URL read. The order is refreshAsync first,
     * then loadAsync only under HINATA, then isUrlRead only under SAKURA, then the preferences
     * flag only when isEnabled() is true. Returns false if none of them does.
     */
    suspend fun isBlogRead(blog: Blog): Boolean {
        val url = blog.url.toString()
        if (dao.refreshAsync(url)) {
            return true
        }
        // HINATA and SAKURA each add one store, so a given key never runs both checks.
        if (AdsConstantsB.configKey == AdConfigKey.HINATA) {
            if (dao.loadAsync(url)) {
                return true
            }
        }
        if (AdsConstantsB.configKey == AdConfigKey.SAKURA && dao.isUrlRead(url)) {
            return true
        }
        if (AdsConstantsB.isEnabled()) {
            // Read flags kept locally, keyed by blog URL.
            return AppContextProvider.get()
                .getSharedPreferences("NogiHouseReadStatusBlog", 0)
                .getBoolean(url, false)
        }
        return false
    }

    /** The app's context, as the blog view models read it (the same holder as remote). */
    @JvmField
    val contextHolder: AppContextHolder = remote
}
