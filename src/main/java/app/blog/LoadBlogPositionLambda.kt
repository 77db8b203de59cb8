/*
 * Saves the chosen blog through BlogUrlSaver on the main dispatcher. It then publishes the blog,
 * paired with its index in blogsLive, through errorState.
 */
package app.blog

import app.content.BlogUrlSaver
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
        BlogUrlSaver(viewModel.blogRepository, blog).save()
    }
    // The index is -1 if the blog is not in blogsLive, and the !! throws if blogsLive has no
    // value.
    viewModel.errorState.value = ValueHolder(
        Pair(blog, viewModel.blogsLive.value!!.indexOf(blog))
    )
}
