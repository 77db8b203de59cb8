package app.blog

import app.compat2.CompatHelper
import app.model.ValueHolder

class FollowToggleJob(
    private val viewModel: BlogImageViewModel,
    private val memberId: String
) {
    suspend operator fun invoke() {
        try {
            viewModel.resultMapper.downloadOne(memberId)
            viewModel.pushEnabledMutable.value = ValueHolder(true)
            viewModel.trackMemberImageTap(memberId)
        } catch (error: Throwable) {
            CompatHelper.recordException(error)
            viewModel.pushEnabledMutable.value = ValueHolder(false)
        } finally {
            // Runs after success and after failure, so the flag is always cleared.
            viewModel.pushEnabledFlag.value = false
        }
    }
}
