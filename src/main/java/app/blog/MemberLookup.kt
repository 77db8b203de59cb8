package app.blog

import app.compat2.CompatHelper
import com.normeto.sakamichihouse.domain.model.Member
import kotlinx.coroutines.CoroutineScope

/**
 * The result is nullable, so callers must handle a null Member.
 */
fun memberLookup(viewModel: ContentViewModel, member: Member): suspend CoroutineScope.() -> Member? = {
    com.bumptech.glide.d_2.P(member).let {
        CompatHelper.runSuspending(it)
    }
}
