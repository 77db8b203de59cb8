/*
 * Passes one news item's URL string to the repository's read records through runSuspend.
 */
package app.content

import app.model.WebNews

internal class RemoveItemCoroutine(
    private val repository: NewsRepository2,
    private val item: WebNews,
) {

    suspend operator fun invoke() {
        repository.readRecords.runSuspend(item.url.toString())
    }
}
