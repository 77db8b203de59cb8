/*
 * Fetches and posts the item's detail plus a Loaded state for the given phase; any throwable
 * instead posts a Counted state carrying the network error string and records it. Both paths clear
 * isRefreshing, using postValue, which may be called off the main thread.
 */
package app.blog

import com.normeto.nogihouse.R
import app.compat2.CompatHelper
import app.model.ValueHolder
import app.state.Counted
import app.state.LoadPhase
import app.state.Loaded
import kotlinx.coroutines.CoroutineScope

fun newsFetchTask(viewModel: NewsDetailViewModel, reason: LoadPhase): suspend CoroutineScope.() -> Unit = {
    try {
        val repository = viewModel.repository
        val targetItem = viewModel.item
        val parsedContent = repository.fetchDetail(targetItem)

        viewModel.detail.postValue(parsedContent)

        val successState = Loaded(reason, null)
        viewModel.state.postValue(ValueHolder(successState))
        viewModel.isRefreshing.postValue(false)
    } catch (exception: Throwable) {
        val errorState = Counted(reason, R.string.error_network_fetch)
        viewModel.state.postValue(ValueHolder(errorState))
        viewModel.isRefreshing.postValue(false)
        CompatHelper.recordException(exception)
    }
}
