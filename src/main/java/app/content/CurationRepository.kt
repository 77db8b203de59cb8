/*
 * Loads pages of curated articles from a remote service, turning each result into a Curation with
 * parsed URLs, and decides whether an article counts as read. The read check tries several lookups
 * on the shared helper in order and stops at the first true; which lookups run depends on the
 * configured AdConfigKey, and a private preferences flag keyed by the URL string is the last
 * fallback.
 */
package app.content

import readstatus.ReadStatusRepository
import android.content.Context
import app.dallenex.support.AppHelper
import core.AppContextProvider
import app.compat2.CompatHelper
import config.AdConfigKey
import config.AdsConstantsB
import app.model.Curation
import java.net.MalformedURLException
import java.net.URL

class CurationRepository {
    val curationService = app.data.CurationRepository()
    val localCache = CompatHelper()
    val readStatusDao: ReadStatusRepository = AppHelper()

    /**
     * Errors are returned in the pair rather than thrown, so callers always get a list; on any
     * service error that list is empty.
     */
    suspend fun fetchCurations(curationHost: Curation?, page: Int, latest: Boolean): Pair<List<Curation>, Throwable?> {
        val (data, error) = curationService.fetchCurations(curationHost, page, latest)
        if (error != null) {
            return Pair(emptyList(), error)
        }
        val newsList = try {
            // Assumes the service gives non-null data whenever error is null; if one article or
            // image URL is malformed, the whole page is dropped and the MalformedURLException is
            // returned, while a null imageUrl stays null.
            data!!.map { curationRes ->
                Curation(
                    curationRes.title,
                    curationRes.siteTitle,
                    curationRes.siteUrl,
                    URL(curationRes.url),
                    curationRes.imageUrl?.let { URL(it) },
                    curationRes.publishedAt
                )
            }
        } catch (e: MalformedURLException) {
            return Pair(emptyList(), e)
        }
        return Pair(newsList, null)
    }

    suspend fun isCurationRead(curation: Curation): Boolean {
        val urlStr = curation.url.toString()

        // Checks short-circuit in order: refreshAsync first, then loadAsync only under HINATA,
        // then isUrlRead only under SAKURA.
        if ((readStatusDao as AppHelper).refreshAsync(urlStr)) return true
        if (AdsConstantsB.configKey == AdConfigKey.HINATA) {
            if ((readStatusDao as AppHelper).loadAsync(urlStr)) return true
        }

        return if (AdsConstantsB.configKey == AdConfigKey.SAKURA && (readStatusDao as AppHelper).isUrlRead(urlStr)) {
            true
        } else if (AdsConstantsB.isEnabled()) {
            // 端末に保存された既読フラグを確認
            val sharedPref = AppContextProvider.get().getSharedPreferences("NogiHouseReadStatusCuraton", Context.MODE_PRIVATE)
            // A URL never stored reads as false, so it counts as unread.
            sharedPref.getBoolean(urlStr, false)
        } else {
            false
        }
    }
}
