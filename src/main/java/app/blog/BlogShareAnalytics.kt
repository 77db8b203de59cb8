package app.blog

import analytics.AnalyticsParam
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.data.AnalyticsLogger

/** The blog viewer's share log (BlogDetailViewModel.analytics): the page's title and URL. */
class BlogShareAnalytics {
    fun logShare(title: String, url: String) {
        val extras = Bundle()
        extras.putString(AnalyticsParam.TITLE.key, title)
        extras.putString(AnalyticsParam.URL.key, url)
        AnalyticsLogger().logEvent(AnalyticsEvent.SHARE, extras)
    }
}
