/*
 * Fetches the latest blogs for the current item's member and publishes them mapped through
 * BlogResponseMapper. Any throwable becomes the network-error string resource on errorEvent, and
 * loading always ends.
 */
package app.blog

import app.mapper.BlogResponseMapper
import app.model.ValueHolder
import com.normeto.nogihouse.R

class LoadBlogJob(
    private val viewModel: BlogDetailViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        try {
            val memberIds = listOf(viewModel.getItem().memberId)
            val response = viewModel.dispatcher.fetchLatestBlogs(viewModel.getItem(), forceRefresh, memberIds)
            viewModel.blogsMutable.value = ValueHolder(BlogResponseMapper.map(response))
        } catch (error: Throwable) {
            viewModel.errorEvent.value = ValueHolder(R.string.error_network_fetch)
        } finally {
            // Cleared even after a failure, so the loading state never sticks.
            viewModel.isLoading.value = false
        }
    }
}
