package web

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.content.MediaStoreSaver
import app.content.NewsArticleParser
import app.dallenex.support.AppHelper
import blocks.SourceType
import com.normeto.sakamichihouse.domain.model.News
import config.AdsConstantsB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The news viewer's repository: the article page's rows, the read mark and the image save. */
class AnalyticsHolder {
    /** Which site's article layout to read (the group's ordinal). */
    @JvmField
    val source: Any = SourceType(AdsConstantsB.configKey.ordinal)

    private val readStatus = AppHelper()

    /** The article's body rows, then its header row. */
    suspend fun fetchDetail(news: News): List<*> =
        withContext(Dispatchers.IO, NewsArticleParser(news, this, null) as suspend CoroutineScope.() -> List<*>)

    /** Marks the article's URL read. */
    suspend fun openUrl(url: String) {
        readStatus.runSuspend(url)
    }

    /** Saves a tapped image into the gallery (the viewer's observer calls it as it stands). */
    fun save(drawable: Drawable) {
        MediaStoreSaver.saveBitmap("jpeg", drawable.toBitmap())
    }
}
