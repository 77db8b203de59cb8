/*
 * Fetches news from the repository after the last item held, using the member page and refresh
 * flag, and posts the held list with the new items appended.
 */
package app.blog

import app.compat2.CompatHelper
import com.normeto.sakamichihouse.domain.model.News

class MergeNewsCoroutine(
    private val owner: NewsViewModel,
) {
    suspend fun run() {
        val last = owner.getNews().value?.lastOrNull()
        val result = owner.getNewsRepository().fetchNews(
            news = last,
            page = owner.getMember(),
            latest = owner.getRefresh(),
        )
        // Loading is cleared before the result is checked, so it also ends on error.
        owner.getLoading().postValue(false)
        // A non-null second element marks failure; it is posted and recorded, and the list stays
        // as it was.
        result.second?.let { throwable ->
            owner.getError().postValue(throwable)
            CompatHelper.recordException(throwable)
            return
        }
        // A new list is built so the posted value is a fresh instance rather than the one already
        // held.
        val list = ArrayList<News>()
        list.addAll(owner.getNews().value!!)
        list.addAll(result.first!!)
        owner.getNews().postValue(list)
    }
}
