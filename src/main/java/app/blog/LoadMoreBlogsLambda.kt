/*
 * Fetches the page of curations that follows the last one in news and appends it. On failure it
 * publishes and records the exception, and loading is cleared either way.
 */
package app.blog

import app.compat2.CompatHelper
import app.model.Curation

/**
 * 加载更多动态并追加到当前列表之后。
 */
suspend fun loadMoreBlogsLambda(viewModel: NewsListViewModel) {
    val currentItems = viewModel.news.value
    // The last current item (the page cursor), or null for an empty list, is passed to fetchCurations.
    val firstItem = if (currentItems != null && currentItems.isNotEmpty()) {
        currentItems.last()
    } else {
        null
    }
    // hasMore is handed to fetchCurations and is not changed in this function.
    val result = viewModel.paging.fetchCurations(firstItem, viewModel.pageSize, viewModel.hasMore)
    viewModel.loading.value = false
    val exception = result.second
    if (exception != null) {
        viewModel.errors.value = exception
        CompatHelper.recordException(exception)
    } else {
        val newItems = result.first
        val mergedItems = ArrayList<Curation>()
        // news is read again after the suspending fetch, and the !! throws if it has no value at
        // that point.
        val holder = viewModel.news.value
        mergedItems.addAll(holder!!)
        mergedItems.addAll(newItems)
        viewModel.news.value = mergedItems
    }
}
