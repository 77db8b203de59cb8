package app.blog

import com.normeto.nogihouse.R
import app.compat2.CompatHelper
import app.model.ValueHolder
import app.state.FetchReason
import app.state.FetchResult
import kotlinx.coroutines.CoroutineScope

fun newsFetchTask(viewModel: NewsDetailViewModel, reason: FetchReason): suspend CoroutineScope.() -> Unit = {
    try {
        val repository = viewModel.repository
        val targetItem = viewModel.item
        val parsedContent = repository.fetchDetail(targetItem)

        // postValue works off the main thread, and launchNewsFetch runs this on IO.
        viewModel.detail.postValue(parsedContent)

        val successState = FetchResult.Success(reason, null)
        viewModel.state.postValue(ValueHolder(successState))
        viewModel.refreshing.postValue(false)
    } catch (exception: Throwable) {
        // Any failure maps to one network-error message; both paths clear refreshing.
        val errorState = FetchResult.Failure(reason, R.string.error_network_fetch)
        viewModel.state.postValue(ValueHolder(errorState))
        viewModel.refreshing.postValue(false)
        CompatHelper.recordException(exception)
    }
}
