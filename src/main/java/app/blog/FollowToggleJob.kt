/*
 * Downloads one member's data through the view model's result mapper. It publishes
 * ValueHolder(true) on success or ValueHolder(false) on failure, and logs the member image tap
 * only when the download succeeded. pushEnabledFlag is reset whatever the outcome.
 */
package app.blog

import app.compat2.CompatHelper
import app.model.ValueHolder

class FollowToggleJob(
    private val viewModel: BlogImageViewModel,
    private val memberId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch form its callers use: (view model, member id, completion), a block for launch. */
    constructor(viewModel: BlogImageViewModel, memberId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, memberId)

    /**
     * Lets the job be handed straight to launch as a block; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.resultMapper.downloadOne(memberId)
            viewModel.pushEnabledMutable.value = ValueHolder(true)
            viewModel.trackMemberImageTap(memberId)
        } catch (error: Throwable) {
            CompatHelper.recordException(error)
            viewModel.pushEnabledMutable.value = ValueHolder(false)
        } finally {
            // Runs after either branch, so the flag never stays set.
            viewModel.pushEnabledFlag.value = false
        }
    }
}
