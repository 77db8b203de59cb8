/*
 * Saves the URL strings through ProcessAllCoroutine on the IO dispatcher and reports COMPLETED or
 * FAILED through loadState.
 */
package app.blog

import app.model.ValueHolder
import app.content.ProcessAllCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.LoadState
import java.net.URL

/**
 * 在 IO 线程保存 URL 列表，并发布完成或失败状态；异常不向外抛出。
 */
suspend fun loadBlogUrlsLambda(
    viewModel: MemberBlogViewModel,
    urls: List<URL>,
) {
    try {
        val urlStrings = urls.map { it.toString() }
        withContext(Dispatchers.IO) {
            ProcessAllCoroutine(viewModel.favoriteStore, urlStrings)()
        }
        viewModel.loadState.value = ValueHolder(LoadState.COMPLETED)
    } catch (e: Throwable) {
        viewModel.loadState.value = ValueHolder(LoadState.FAILED)
    } finally {
        // Runs after both outcomes, so isSaving is reset either way.
        viewModel.isSaving.value = false
    }
}
