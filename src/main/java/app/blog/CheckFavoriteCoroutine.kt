/*
 * Yields View.GONE when the repository reports the news item as read, otherwise View.VISIBLE.
 */
package app.blog

import android.view.View
import com.normeto.sakamichihouse.domain.model.News

class CheckFavoriteCoroutine(
    private val owner: NewsViewModel,
    private val news: News,
) {
    suspend fun run(): Int {
        return if (owner.getNewsRepository().isNewsRead(news))
            View.GONE
        else
            View.VISIBLE
    }
}
