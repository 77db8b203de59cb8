package app.blog

import com.normeto.sakamichihouse.domain.model.Blog
import app.model.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理选中的博客，并发布它在列表中的位置。
 */
suspend fun loadBlogPositionLambda(
    viewModel: MemberBlogViewModel,
    blog: Blog,
) {
    withContext(Dispatchers.Main) {
        viewModel.blogRepository.blogUrlSaver(blog)
    }
    // Looked up after blogUrlSaver returns; indexOf gives -1 when the blog is absent.
    viewModel.positionLive.value = ValueHolder(
        Pair(blog, viewModel.blogsLive.value!!.indexOf(blog))
    )
}
