/*
 * Loads web news from a remote repository and turns each item into a local WebNews. It also
 * decides whether an item should be hidden by checking read records. Which checks run depends on
 * the configured ad key.
 */
package app.content

import config.AdConfigKey
import config.AdsConstantsB
import app.compat2.CompatHelper
import app.data.WebNewsRepository
import app.model.WebNews
import app.dallenex.support.AppHelper
import java.net.URL

class NewsRepository2 {

    private val newsApi = WebNewsRepository()
    private val localStore = CompatHelper()
    val readRecords = AppHelper()

    suspend fun fetchNews(
        newsSource: WebNews?,
        version: Int,
        allowCache: Boolean,
    ): Pair<List<WebNews>, Throwable?> {
        val result = newsApi.fetchWebNews(newsSource, version, allowCache)
        // When an error is present, callers get an empty list paired with that error and never a
        // partial result.
        if (result.second != null) {
            return Pair(emptyList(), result.second)
        }
        // The non-null assertion relies on the error being absent. The source title falls back to
        // the site title and then to "". The source URL falls back to the site URL. The image is
        // kept only if it starts with "http".
        val news = result.first!!.map { remote ->
            WebNews(
                remote.title,
                remote.url,
                remote.sourceTitle ?: remote.siteTitle ?: "",
                (remote.sourceUrl ?: remote.siteUrl)?.let(::URL),
                remote.imageUrl?.takeIf { it.startsWith("http") }?.let(::URL),
                remote.publishedAt,
            )
        }
        return Pair(news, null)
    }

    suspend fun isFiltered(newsSource: WebNews): Boolean {
        val key = newsSource.url.toString()
        val stores = readRecords

        // This check runs for every config key. HINATA and SAKURA each add one more check, and a
        // true from any check hides the item.
        if (stores.refreshAsync(key)) return true
        if (AdsConstantsB.configKey == AdConfigKey.HINATA) {
            if (stores.loadAsync(key)) return true
        }
        if (AdsConstantsB.configKey == AdConfigKey.SAKURA) {
            if (stores.isUrlRead(key)) return true
        }
        return false
    }
}
