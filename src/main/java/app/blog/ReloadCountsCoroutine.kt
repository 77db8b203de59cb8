/*
 * Runs LoadCountCoroutine for the same view model on the IO dispatcher and suspends until it
 * returns.
 */
package app.blog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReloadCountsCoroutine(
    private val owner: BlogDetailViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadCountCoroutine(
                owner = owner,
            ).run()
        }
    }
}
