package app.analytics

import android.os.Bundle
import app.data.AnalyticsLogger
import com.normeto.sakamichihouse.domain.model.Blog

/**
 * The app's analytics entry point: one AnalyticsLogger for the process. logBlogOpened records a
 * blog opened in the in-app pager (from the blog list or a member's page) as a BLOG event with the
 * blog's member, URL and list position and the screen it was opened from; its parameters are
 * worked out from its callers, which log BLOG events with the same keys.
 */
object Analytics {
    @JvmField
    val logger = AnalyticsLogger()

    fun log(event: AnalyticsEvent, bundle: Bundle?) {
        logger.logEvent(event, bundle)
    }

    @JvmStatic
    fun logBlogOpened(blog: Blog, position: Int, place: String) {
        val bundle = Bundle()
        bundle.putInt("member_id", blog.memberId)
        bundle.putString("member_name", blog.memberName)
        bundle.putString("url", blog.url.toString())
        bundle.putInt("position", position)
        bundle.putString("place", place)
        logger.logEvent(AnalyticsEvent.BLOG, bundle)
    }
}
