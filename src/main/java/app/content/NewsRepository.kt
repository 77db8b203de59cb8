/*
 * Loads pages of news from a remote service, mapping each item into a News with a parsed URL, and
 * decides whether an item counts as read. The read check follows the same order as for curations:
 * helper lookups chosen by AdConfigKey come first, then a private preferences flag that also
 * accepts the http form of the URL.
 */
package app.content

import readstatus.ReadStatusRepository
import android.content.Context
import com.normeto.sakamichihouse.domain.model.News
import app.dallenex.support.AppHelper
import core.AppContextProvider
import app.compat2.CompatHelper
import config.AdConfigKey
import config.AdsConstantsB
import java.net.URL

class NewsRepository {
    val newsService = app.data.NewsRepository()
    val localCache = CompatHelper()
    val readStatusDao: ReadStatusRepository = AppHelper()

    suspend fun fetchNews(news: News?, page: Int, latest: Boolean): Pair<List<News>, Throwable?> {
        val (data, error) = newsService.fetchNews(news, page, latest)
        // Service errors come back as an empty list plus the error; the data!! below assumes data
        // is non-null whenever error is null.
        if (error != null) {
            return Pair(emptyList(), error)
        }
        // No MalformedURLException is caught here, so a single malformed news URL ends fetchNews
        // with that exception instead of returning a pair.
        val newsList = data!!.map { newsRes ->
            News(
                newsRes.id,
                newsRes.title,
                newsRes.categoryEn,
                newsRes.category,
                URL(newsRes.url),
                newsRes.date
            )
        }
        return Pair(newsList, null)
    }

    suspend fun isNewsRead(news: News): Boolean {
        val urlStr = news.url.toString()

        if ((readStatusDao as AppHelper).refreshAsync(urlStr)) return true
        if (AdsConstantsB.configKey == AdConfigKey.HINATA) {
            if ((readStatusDao as AppHelper).loadAsync(urlStr)) return true
        }

        return if (AdsConstantsB.configKey == AdConfigKey.SAKURA && (readStatusDao as AppHelper).isUrlRead(urlStr)) {
            true
        } else if (AdsConstantsB.isEnabled()) {
            // 端末に保存された既読フラグ（http版のURLも含む）を確認
            val sharedPref = AppContextProvider.get().getSharedPreferences("NogiHouseReadStatusNews", Context.MODE_PRIVATE)
            sharedPref.getBoolean(urlStr, false) || sharedPref.getBoolean(urlStr.replace("https://", "http://"), false)
        } else {
            false
        }
    }
}
