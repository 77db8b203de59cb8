package app.data

import com.normeto.sakamichihouse.domain.model.InfoResponse

/**
 * Info 数据仓库
 * 负责从 Firestore 获取 info 数据
 */
class InfoRepository {
    private val collection = b9.m0_2.e0().a().j().a("info")

    /**
     * 从 Firestore 获取最新的可见 info
     * @return 最新的可见 InfoResponse
     */
    suspend fun fetchInfo(): InfoResponse? {
        // Only visible documents whose platform array contains "android", newest publishedAt
        // first. Limit 1 means at most one reaches O0.
        val task = collection
            .i(r9.l_2(r9.h_2.a("visible"), t9.l_2.EQUAL, true))
            .i(r9.l_2(r9.h_2.a("platform"), t9.l_2.ARRAY_CONTAINS, "android"))
            .d("publishedAt", 2)
            .c(1L)
            .b(1)
        val snapshot = com.bumptech.glide.e_2.e(task)
        val infos = snapshot.h(InfoResponse::class.java)
        return ae.q_2.O0(infos)
    }
}
