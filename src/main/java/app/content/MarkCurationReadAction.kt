/*
 * Binds one curation to the repository's read-status helper, so that a single execute call passes
 * it the curation's URL string.
 */
package app.content

import app.dallenex.support.AppHelper
import app.model.Curation

class MarkCurationReadAction(
    private val repository: CurationRepository,
    private val curation: Curation
) {
    suspend fun execute() {
        (repository.readStatusDao as AppHelper).runSuspend(curation.url.toString())
    }
    // execute関数を１つだけ持ってるクラス
}
