/*
 * Runs NewsUrlSaver.save for the news item on the main dispatcher, then posts the item paired with
 * its position in the view model's current news list.
 */
package app.blog

import app.content.NewsUrlSaver
import app.model.ValueHolder
import com.normeto.sakamichihouse.domain.model.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FindNewsIndexCoroutine(
    private val owner: NewsViewModel,
    private val news: News,
) {
    suspend fun run() {
        val repository = owner.newsRepository
        withContext(Dispatchers.Main) {
            NewsUrlSaver(
                repository = repository,
                news = news,
            ).save()
        }
        // The !! throws if the news LiveData has no value yet; indexOf gives -1 when the item is
        // absent.
        val index = owner.getNews().value!!.indexOf(news)
        owner.getNewsIndex().postValue(ValueHolder(Pair(news, index)))
    }
}
