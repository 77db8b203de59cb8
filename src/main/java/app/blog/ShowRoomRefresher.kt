/*
 * Runs LoadMemberCoroutine for the given view model on the IO dispatcher and suspends the caller
 * until run returns.
 */
package app.blog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowRoomRefresher(private val viewModel: BlogDetailViewModel) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            LoadMemberCoroutine(viewModel).run()
        }
    }
}
