package app.blog

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.model.ValueHolder

class OfficialProfileAction(private val viewModel: BlogImageViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch form its callers use: (view model, completion), a block for launch. */
    constructor(viewModel: BlogImageViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Push is marked enabled only after downloadAll returns. If it throws, neither flag
        // changes and nothing is logged.
        viewModel.resultMapper.downloadAll()
        val b = ValueHolder(true)
        viewModel.pushEnabledMutable.value = b
        viewModel.pushEnabledFlag.value = false
        // Log that the official profile was opened from the push settings
        val event = AnalyticsEvent.MEMBER_IMAGE
        val bundle = Bundle().apply {
            putString("action", "official_profile")
            putString("place", "blog_push_setting")
        }
        viewModel.logger.logEvent(event, bundle)
    }
}
