/*
 * Fetches another page of members and appends it to the shown list, or publishes and records the
 * error. Refreshing is cleared before either outcome is handled.
 */
package app.blog

import app.compat2.CompatHelper
import com.normeto.sakamichihouse.domain.model.Member

class RefreshMemberListJob(private val viewModel: MemberListViewModel) {
    suspend operator fun invoke() {
        val lastMember = viewModel.members.value.orEmpty().lastOrNull()
        val (morePage, error) = viewModel.memberRepository.fetchMembers()

        viewModel.refreshing.value = false

        if (error != null) {
            viewModel.error.value = error
            CompatHelper.recordException(error)
        } else if (morePage != null) {
            // Requires members to already hold a list. When both page and error are null, nothing
            // changes.
            val appended = viewModel.members.value!!
                .toList<Member>()
                .plus(morePage)
            viewModel.members.value = appended
        }
    }
}
