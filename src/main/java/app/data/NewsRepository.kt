/*
 * Loads one date-sorted page of the Firestore "news" collection and returns either the list or the
 * caught exception.
 */
package app.data

import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import com.normeto.sakamichihouse.domain.model.News
import com.normeto.sakamichihouse.domain.model.NewsResponse
import kotlinx.coroutines.tasks.await

class NewsRepository {

    private val newsCollection =
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("news")

    // Returns the news, or the exception that stopped the query.
    suspend fun fetchNews(
        oldestNews: News?,
        limit: Int,
        isDescending: Boolean
    ): Pair<List<NewsResponse>?, Exception?> {
        // Use the same isDescending on every page, because a cursor only makes sense in the order
        // that produced it.
        val direction = if (isDescending) Query.Direction.DESCENDING else Query.Direction.ASCENDING
        val query = newsCollection
            .orderBy(News::date.name, direction)
            .limit(limit.toLong())
            .run {
                // With a null oldestNews the page starts at the head of the ordering; otherwise it
                // starts just after that date.
                if (oldestNews != null) startAfter(oldestNews.date) else this
            }
        return try {
            Pair(
                query.get(Source.DEFAULT)
                    .await()
                    .toObjects(NewsResponse::class.java),
                null
            )
        } catch (e: Exception) {
            Pair(null, e)
        }
    }
}
