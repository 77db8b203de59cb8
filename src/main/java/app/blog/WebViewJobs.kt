package app.blog

import kotlinx.coroutines.CoroutineScope

/** ResolveImageUriJob as the block a launch takes (WebViewFragmentCallback starts it from Java). */
fun resolveImageUri(viewModel: BlogDetailViewModel2, imageUrl: String): suspend CoroutineScope.() -> Unit = {
    ResolveImageUriJob(viewModel, imageUrl)()
}
