package app.blog

import app.compat2.CompatHelper

class FetchProfileJob(private val viewModel: BlogImageViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch form its callers use: (view model, completion), a block for launch. */
    constructor(viewModel: BlogImageViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null profile leaves imagesMutable unchanged. Failures are recorded, not rethrown.
        runCatching { viewModel.filters.checkForUpdate() }
            .onSuccess { profile -> profile?.let { viewModel.imagesMutable.value = it } }
            .onFailure { CompatHelper.recordException(it) }
    }
}
