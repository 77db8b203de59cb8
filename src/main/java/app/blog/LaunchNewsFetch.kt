/*
 * Runs newsFetchTask on the IO dispatcher with the same view model and load phase, suspending
 * until it finishes.
 */
package app.blog

import app.state.LoadPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun launchNewsFetch(viewModel: NewsDetailViewModel, reason: LoadPhase): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO, newsFetchTask(viewModel, reason))
}
