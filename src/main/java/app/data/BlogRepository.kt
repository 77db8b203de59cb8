package app.data

import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.BlogResponse
import com.normeto.sakamichihouse.domain.model.Member

/**
 * Blog 数据仓库
 * 负责从 Firestore 获取 blog 数据
 */
class BlogRepository {
    private val collection = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("blog")

    /**
     * 从 Firestore 获取 blog 列表
     * @param lastBlog 上次加载的最后一条 blog，用于分页（可选）
     * @return 包含 blog 列表或错误的结果对
     */
    suspend fun fetchBlogs(
        limit: Int,
        isDescending: Boolean,
        lastBlog: Blog?,
        members: List<Member>
    ): Pair<List<BlogResponse>?, Exception?> {
        // 2 when descending, 1 otherwise.
        val direction = if (isDescending) Query.Direction.DESCENDING else Query.Direction.ASCENDING
        var query = collection
            .orderBy("publishedAt", direction)
            .limit(limit.toLong())

        // 如果选择了成员，添加 IN 查询过滤
        if (members.isNotEmpty()) {
            // Filters on member ids. An empty members list leaves every member's blogs in the
            // query.
            val memberIds = members.map { it.id }
            query = query.whereIn("memberId", memberIds)
        }

        // 如果有上一页的 blog，从它之后开始
        if (lastBlog != null) {
            query = query.startAfter(lastBlog.publishedAt)
        }

        // Errors become Pair(null, e). fetchBlogPage below lets them propagate instead.
        return try {
            val snapshot = query.get(Source.DEFAULT).await()
            val blogs = snapshot.toObjects(BlogResponse::class.java)
            Pair(blogs, null)
        } catch (e: Exception) {
            Pair(null, e)
        }
    }

    /**
     * Always applies the publishedAt cursor from lastBlog, unlike fetchBlogs, where it is
     * optional. Exceptions are not caught here.
     */
    suspend fun fetchBlogPage(
        lastBlog: Blog,
        limit: Int,
        isDescending: Boolean,
        members: List<Int>
    ): List<BlogResponse> {
        val direction = if (isDescending) Query.Direction.DESCENDING else Query.Direction.ASCENDING
        var query = collection
            .orderBy("publishedAt", direction)
            .limit(limit.toLong())

        if (members.isNotEmpty()) {
            query = query.whereIn("memberId", members)
        }

        query = query.startAfter(lastBlog.publishedAt)

        val snapshot = query.get(Source.DEFAULT).await()
        return snapshot.toObjects(BlogResponse::class.java)
    }

    /**
     * 获取指定 blog 之后的一条 blog
     * @param firstBlog 查询从这条 blog 之后开始
     * @return 查到的 blog
     */
    suspend fun fetchLatestBlogs(
        firstBlog: Blog,
        isDescending: Boolean,
        members: List<Int>
    ): BlogResponse? {
        // Limit 1, so at most one blog reaches firstOrNull.
        return (fetchBlogPage(
                firstBlog,
                1,
                isDescending,
                members
            )
        ).firstOrNull()
    }
}
