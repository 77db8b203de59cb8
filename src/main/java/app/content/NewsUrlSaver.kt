/*
 * Hands a news item's URL string to runSuspend on the repository's readStatusDao, cast to
 * AppHelper.
 */
package app.content

import com.normeto.sakamichihouse.domain.model.News
import app.dallenex.support.AppHelper

class NewsUrlSaver(
    val repository: NewsRepository,
    val news: News
) {
    suspend fun save() {
        (repository.readStatusDao as AppHelper).runSuspend(news.url.toString())
    }
}
