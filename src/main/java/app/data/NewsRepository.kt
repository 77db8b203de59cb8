package app.data

import com.normeto.sakamichihouse.domain.model.News
import com.normeto.sakamichihouse.domain.model.NewsResponse
import kotlinx.coroutines.tasks.await

class NewsRepository {

    private val newsCollection =
        crashreport.CodecBase.getDefaultFirestore().a().j().a("news")

    // Returns the news, or the exception that stopped the query.
    suspend fun fetchNews(
        oldestNews: News?,
        limit: Int,
        isDescending: Boolean
    ): Pair<ArrayList<NewsResponse>?, Exception?> {
        val direction = if (isDescending) 2 else 1
        // Taking the name from News::date keeps this field name in step with the property.
        val query = newsCollection
            .d(News::date.name, direction)
            .c(limit.toLong())
            .run {
                // Without oldestNews the query stays as built; otherwise oldestNews.date is added.
                if (oldestNews != null) g(oldestNews.date) else this
            }
        return try {
            Pair(
                query.b(1)
                    .await()
                    .h(NewsResponse::class.java),
                null
            )
        } catch (e: Exception) {
            Pair(null, e)
        }
    }
}
