/*
 * Resolves an image key to a URI, clears the error flag, and publishes whether a URI was found.
 */
package app.blog

import app.model.ValueHolder

class ResolveImageUriJob(
    private val viewModel: BlogDetailViewModel2,
    private val imageKey: String
) {
    suspend operator fun invoke() {
        val resolvedUri = viewModel.uriResolver.loadUri(imageKey)
        viewModel.errorEvent.value = false
        viewModel.refreshState.value = ValueHolder(resolvedUri != null)
    }
}
