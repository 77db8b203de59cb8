package app.data

import app.model.Curation
import com.normeto.sakamichihouse.domain.model.CurationResponse
import java.io.Serializable
import zd.ResultPair

/**
 * Curation 数据仓库
 * 负责从 Firestore 获取推荐内容数据
 */
class CurationRepository {
    private val collection = b9.m0_2.e0().a().j().a("curation")

    /**
     * 从 Firestore 获取推荐内容列表
     * @param cursor 上次加载的最后一条推荐内容，用于分页（可选）
     * @return 包含推荐内容列表或错误的结果对
     */
    suspend fun fetchCurations(
        cursor: Curation?,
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
            val curationList = snapshot.h(CurationResponse::class.java)
            ResultPair(curationList, null)
        } catch (e: Exception) {
            ResultPair(null, e)
        }
    }
}
