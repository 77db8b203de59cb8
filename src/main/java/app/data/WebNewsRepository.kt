/*
 * Loads pages of web_news documents from Firestore sorted by publishedAt in either direction, at
 * most limit items per call. Paging resumes after the cursor item's publishedAt, and a query
 * exception returns as the pair's second half with a null list.
 */
package app.data

import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import app.model.WebNews
import com.normeto.sakamichihouse.domain.model.WebNewsResponse

/**
 * WebNews 数据仓库
 * 负责从 Firestore 获取网站新闻数据
 */
class WebNewsRepository {
    private val collection = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("web_news")

    /**
     * 从 Firestore 获取网站新闻列表
     * @param cursor 上次加载的最后一条新闻，用于分页（可选）
     * @return 包含网站新闻列表或错误的结果对
     */
    suspend fun fetchWebNews(
        cursor: WebNews?,
        limit: Int,
        isDescending: Boolean
    ): Pair<List<WebNewsResponse>?, Exception?> {
        val direction = if (isDescending) Query.Direction.DESCENDING else Query.Direction.ASCENDING
        var query = collection
            .orderBy("publishedAt", direction)
            .limit(limit.toLong())

        if (cursor != null) {
            query = query.startAfter(cursor.publishedAt)
        }

        // Query failures come back as Pair(null, e) instead of being thrown.
        return try {
            // Source.DEFAULT waits for the server but may return cached data or fail when offline.
            val snapshot = query.get(Source.DEFAULT).await()
            val newsList = snapshot.toObjects(WebNewsResponse::class.java)
            Pair(newsList, null)
        } catch (e: Exception) {
            Pair(null, e)
        }
    }
}
