/*
 * Saves URL strings through ProcessAllCoroutine with the view model's converter on the IO
 * dispatcher, discarding any failure.
 */
package app.blog

import app.content.ProcessAllCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程保存 URL 列表，忽略异常，最后隐藏加载状态。
 */
suspend fun saveBlogUrlsLambda(
    viewModel: BlogDetailViewModel,
    urls: List<String>,
) {
    try {
        val repository = viewModel.converter
        withContext(Dispatchers.IO) {
            ProcessAllCoroutine(repository, urls)()
        }
    } catch (e: Throwable) {
        // 忽略异常
    } finally {
        // Being in finally, loading is hidden whether the save returns or throws.
        BlogDetailViewModel.hideLoading(viewModel)
    }
}
