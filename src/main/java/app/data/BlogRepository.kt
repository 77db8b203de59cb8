package app.data

import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.BlogResponse
import com.normeto.sakamichihouse.domain.model.Member
import java.io.Serializable
import zd.ResultPair

/**
 * Blog 数据仓库
 * 负责从 Firestore 获取 blog 数据
 */
class BlogRepository {
    private val collection = b9.m0_2.e0().a().j().a("blog")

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
    ): Serializable {
        // 2 when descending, 1 otherwise.
        val direction = if (isDescending) 2 else 1
        var query = collection
            .d("publishedAt", direction)
            .c(limit.toLong())

        // 如果选择了成员，添加 IN 查询过滤
        if (members.isNotEmpty()) {
            // Filters on member ids. An empty members list leaves every member's blogs in the
            // query.
            val memberIds = members.map { it.id }
            query = query.i(r9.l_2(r9.h_2.a("memberId"), t9.l_2.IN, memberIds))
        }

        // 如果有上一页的 blog，从它之后开始
        if (lastBlog != null) {
            query = query.g(lastBlog.publishedAt)
        }

        // Errors become ResultPair(null, e). fetchBlogPage below lets them propagate instead.
        return try {
            val snapshot = com.bumptech.glide.e_2.e(query.b(1))
            val blogs = snapshot.h(BlogResponse::class.java)
            ResultPair(blogs, null)
        } catch (e: Exception) {
            ResultPair(null, e)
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
        members: List<Member>
    ): List<BlogResponse> {
        val direction = if (isDescending) 2 else 1
        var query = collection
            .d("publishedAt", direction)
            .c(limit.toLong())

        if (members.isNotEmpty()) {
            query = query.i(r9.l_2(r9.h_2.a("memberId"), t9.l_2.IN, members))
        }

        query = query.g(lastBlog.publishedAt)

        val snapshot = com.bumptech.glide.e_2.e(query.b(1))
        return snapshot.h(BlogResponse::class.java)
    }

    /**
     * 获取指定 blog 之后的一条 blog
     * @param firstBlog 查询从这条 blog 之后开始
     * @return 查到的 blog
     */
    suspend fun fetchLatestBlogs(
        firstBlog: Blog,
        isDescending: Boolean,
        members: List<Member>
    ): BlogResponse? {
        // Limit 1, so at most one blog reaches M0.
        return ae.q_2.M0(
            fetchBlogPage(
                firstBlog,
                1,
                isDescending,
                members
            )
        )
    }
}
