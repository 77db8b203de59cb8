package app.blog

import app.compat2.CompatHelper
import com.normeto.sakamichihouse.domain.model.Member
import kotlinx.coroutines.CoroutineScope

/**
 * Whether the member's topic is subscribed, as the stored flag says.
 */
fun memberLookup(viewModel: ContentViewModel, member: Member): suspend CoroutineScope.() -> Boolean = {
    com.bumptech.glide.d_2.P(member).let {
        CompatHelper.runSuspending(it)
    }
}
