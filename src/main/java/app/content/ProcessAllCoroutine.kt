/*
 * Downloads all items in parallel and drops null results. It then saves the results one at a time,
 * each save finishing before the next starts.
 */
package app.content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProcessAllCoroutine(
    private val repository2: MediaStoreSaver,
    private val items: List<String>,
) {

    suspend operator fun invoke() {
        val results = withContext(Dispatchers.IO) {
            // Passing this scope makes every download a child of withContext, so withContext
            // returns only after all of them finish.
            FetchAllCoroutine(repository2, items)(this)
        }.filterNotNull()

        results.forEach {
            withContext(Dispatchers.IO) {
                SaveDownloadCoroutine(it, repository2)()
            }
        }
    }
}
