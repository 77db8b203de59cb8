/*
 * Passes the item's URL, as a string, to the store helper's runSuspend.
 */
package app.blog

internal class OpenUrlCoroutine(
    private val owner: BlogDetailViewModel,
) {
    suspend fun run() {
        owner.store.helper.runSuspend(owner.getItem().url.toString())
    }
}
