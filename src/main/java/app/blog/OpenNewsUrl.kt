/*
 * Opens the current news item's URL through the repository, as a string.
 */
package app.blog

import kotlinx.coroutines.CoroutineScope

fun openNewsUrl(viewModel: NewsDetailViewModel): suspend CoroutineScope.() -> Unit = {
    val url = viewModel.item.url.toString()
    viewModel.repository.openUrl(url)
}
