package app.data

import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import com.normeto.sakamichihouse.domain.model.InfoResponse

/**
 * Info 数据仓库
 * 负责从 Firestore 获取 info 数据
 */
class InfoRepository {
    private val collection = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("info")

    /**
     * 从 Firestore 获取最新的可见 info
     * @return 最新的可见 InfoResponse
     */
    suspend fun fetchInfo(): InfoResponse? {
        // Only visible documents whose platform array contains "android", newest publishedAt
        // first. Limit 1 means at most one reaches firstOrNull.
        val task = collection
            .whereEqualTo("visible", true)
            .whereArrayContains("platform", "android")
            .orderBy("publishedAt", Query.Direction.DESCENDING)
            .limit(1L)
            .get(Source.DEFAULT)
        val snapshot = task.await()
        val infos = snapshot.toObjects(InfoResponse::class.java)
        return infos.firstOrNull()
    }
}
