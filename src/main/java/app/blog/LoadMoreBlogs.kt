/*
 * Fetches the page after the last shown blog, with no anchor when the list is null or empty, and
 * appends it, or stores and records the error; refreshing is cleared before either branch.
 */
package app.blog

import app.compat2.CompatHelper
import app.model.WebNews
import kotlinx.coroutines.CoroutineScope

fun loadMoreBlogs(viewModel: BlogTimelineViewModel): suspend CoroutineScope.() -> Unit = {
    val currentList = viewModel.blogs.value
    val lastItem = if (!currentList.isNullOrEmpty()) currentList.last() else null
    val (newItems, error) = viewModel.repository.fetchNews(lastItem, viewModel.pageSize, viewModel.hasNextPage)
    viewModel.refreshing.value = false

    if (error != null) {
        viewModel.loading.setValue(error)
        CompatHelper.recordException(error)
    } else {
        val combined = mutableListOf<WebNews>()
        // With 20 shown and 10 fetched the posted list holds 30, old items first; blogs must not
        // be null here.
        combined.addAll(viewModel.blogs.value!!)
        combined.addAll(newItems)
        viewModel.blogs.setValue(combined)
    }
}
