package app.data

import app.model.WebNews
import com.normeto.sakamichihouse.domain.model.WebNewsResponse
import java.io.Serializable
import zd.ResultPair

/**
 * WebNews 数据仓库
 * 负责从 Firestore 获取网站新闻数据
 */
class WebNewsRepository {
    private val collection = b9.m0_2.e0().a().j().a("web_news")

    /**
     * 从 Firestore 获取网站新闻列表
     * @param cursor 上次加载的最后一条新闻，用于分页（可选）
     * @return 包含网站新闻列表或错误的结果对
     */
    suspend fun fetchWebNews(
        cursor: WebNews?,
        limit: Int,
        isDescending: Boolean
    ): Serializable {
        // 2 when descending, 1 otherwise.
        val direction = if (isDescending) 2 else 1
        var query = collection
            .d("publishedAt", direction)
            .c(limit.toLong())

        // Without a cursor, the page starts from the beginning of the publishedAt order.
        if (cursor != null) {
            query = query.g(cursor.publishedAt)
        }

        // Query failures come back as ResultPair(null, e) instead of being thrown.
        return try {
            val snapshot = com.bumptech.glide.e_2.e(query.b(1))
            val newsList = snapshot.h(WebNewsResponse::class.java)
            ResultPair(newsList, null)
        } catch (e: Exception) {
            ResultPair(null, e)
        }
    }
}
