/*
 * Runs a LoadBlogJob for the detail view model on the IO dispatcher, passing force as its
 * forceRefresh flag, and suspends until the job returns.
 */
package app.blog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ForceClearCoroutine(
    private val owner: BlogDetailViewModel,
    private val force: Boolean,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadBlogJob(
                viewModel = owner,
                forceRefresh = force,
            ).invoke()
        }
    }
}
