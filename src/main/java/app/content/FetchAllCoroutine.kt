/*
 * Starts one download per URL at the same time in the caller's scope, then waits for all of them.
 * Results come back in URL order, and null results stay in the list.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FetchAllCoroutine(
    private val repository: MediaStoreSaver,
    private val urls: List<String>,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<DownloadResult?> {
        val jobs = urls.map { scope.async { LoadSourceCoroutine(repository, it)() } }
        return jobs.awaitAll()
    }
}
