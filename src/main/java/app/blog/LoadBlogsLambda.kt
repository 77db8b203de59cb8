/*
 * Fetches the page of blogs that follows the last loaded one and appends it to blogsLive. If the
 * fetch fails, it publishes and records the exception instead, and isLoading is cleared in both
 * cases.
 */
package app.blog

import app.compat2.CompatHelper
import com.normeto.sakamichihouse.domain.model.Blog
import app.model.ValueHolder

/**
 * 加载博客列表并追加到当前列表之后。
 */
suspend fun loadBlogsLambda(viewModel: MemberBlogViewModel) {
    val currentItems = viewModel.blogsLive.value
    // The last loaded item is the page cursor, and an unset or empty list passes null.
    val firstItem = if (currentItems != null && currentItems.isNotEmpty()) {
        currentItems.last()
    } else {
        null
    }
    // A single member takes precedence, so selectedMembers must hold a value whenever member is
    // null.
    val currentMembers = viewModel.member?.let { listOf(it) } ?: viewModel.selectedMembers.value!!
    val result = viewModel.blogRepository.fetchBlogs(
        firstItem,
        viewModel.pageSize,
        viewModel.isDescending,
        currentMembers,
    )
    viewModel.isLoading.value = false
    val exception = result.second
    if (exception != null) {
        viewModel.loadingState.value = exception
        CompatHelper.recordException(exception)
    } else {
        val newItems = result.first
        val mergedItems = ArrayList<Blog>()
        // 挂起后重新读取当前列表
        val latestItems = viewModel.blogsLive.value ?: emptyList()
        mergedItems.addAll(latestItems)
        mergedItems.addAll(newItems)
        // hasMore is set true only when the list was already non-empty and coverage.count is
        // positive, and this function never sets it false.
        if (!latestItems.isEmpty() && viewModel.coverage.count > 0) {
            viewModel.hasMore.value = ValueHolder(true)
        }
        viewModel.blogsLive.value = mergedItems
    }
}
