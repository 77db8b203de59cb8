/*
 * Loads members from the view model's services and publishes them together with the current member
 * selection. On failure, it publishes the throwable on loadingMutable and records it instead.
 */
package app.blog

import app.compat2.CompatHelper
import app.dialog.MemberContainer
import app.model.ValueHolder

class FetchMembersJob(private val viewModel: ScheduleViewModel) {
    suspend operator fun invoke() {
        runCatching { viewModel.services.getMembers() }
            .onSuccess { members ->
                viewModel.memberMutable.value = ValueHolder(
                    MemberContainer(members, viewModel.selectedMembers)
                )
            }
            .onFailure {
                viewModel.loadingMutable.value = it
                CompatHelper.recordException(it)
            }

        // runCatching absorbs the error, so refreshing is cleared after success and failure alike.
        viewModel.refreshingMutable.value = false
    }
}
