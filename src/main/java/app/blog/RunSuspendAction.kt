/*
 * Suspends on the sync task's refresh and returns once it completes.
 */
package app.blog

import app.content.SyncTask
import kotlinx.coroutines.CoroutineScope

fun runSuspendAction(viewModel: SyncTask): suspend CoroutineScope.() -> Unit = {
    viewModel.refresh()
}
