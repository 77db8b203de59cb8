/*
 * Calls saveBlogUrlsLambda on the IO dispatcher, and that function switches to IO again for the
 * save.
 */
package app.blog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到 IO 线程执行 saveBlogUrlsLambda。
 */
suspend fun saveBlogUrlsWrapper(
    viewModel: BlogDetailViewModel,
    urls: List<String>,
) {
    withContext(Dispatchers.IO) {
        saveBlogUrlsLambda(viewModel, urls)
    }
}
