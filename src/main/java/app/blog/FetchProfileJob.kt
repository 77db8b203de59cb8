package app.blog

import app.compat2.CompatHelper

class FetchProfileJob(private val viewModel: BlogImageViewModel) {
    suspend operator fun invoke() {
        // A null profile leaves imagesMutable unchanged. Failures are recorded, not rethrown.
        runCatching { viewModel.filters.checkForUpdate() }
            .onSuccess { profile -> profile?.let { viewModel.imagesMutable.value = it } }
            .onFailure { CompatHelper.recordException(it) }
    }
}
