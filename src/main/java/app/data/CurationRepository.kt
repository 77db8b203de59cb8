/*
 * Reads pages of curation documents from Firestore ordered by publishedAt, newest or oldest first.
 * A caller passes the last item it already has as the cursor, and the query resumes after that
 * item's publishedAt.
 */
package app.data

import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import app.model.Curation
import com.normeto.sakamichihouse.domain.model.CurationResponse

/**
 * Curation 数据仓库
 * 负责从 Firestore 获取推荐内容数据
 */
class CurationRepository {
    private val collection = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("curation")

    /**
     * 从 Firestore 获取推荐内容列表
     * @param cursor 上次加载的最后一条推荐内容，用于分页（可选）
     * @return 包含推荐内容列表或错误的结果对
     */
    suspend fun fetchCurations(
        cursor: Curation?,
        limit: Int,
        isDescending: Boolean
    ): Pair<List<CurationResponse>?, Exception?> {
        val direction = if (isDescending) Query.Direction.DESCENDING else Query.Direction.ASCENDING
        var query = collection
            .orderBy("publishedAt", direction)
            .limit(limit.toLong())

        // Without a cursor the first page is read; startAfter compares only publishedAt, so other
        // items with the cursor's exact publishedAt are skipped too.
        if (cursor != null) {
            query = query.startAfter(cursor.publishedAt)
        }

        // Query failures come back as Pair(null, e) instead of being thrown.
        return try {
            val snapshot = query.get(Source.DEFAULT).await()
            val curationList = snapshot.toObjects(CurationResponse::class.java)
            Pair(curationList, null)
        } catch (e: Exception) {
            Pair(null, e)
        }
    }
}
