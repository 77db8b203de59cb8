/*
 * Runs a single HttpDownloader for one URL on the IO dispatcher, cast to a suspend block so
 * withContext can run it as the body.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadSourceCoroutine(
    private val repository: MediaStoreSaver,
    private val url: String,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO, HttpDownloader(repository, url, null) as suspend CoroutineScope.() -> DownloadResult?)
}
