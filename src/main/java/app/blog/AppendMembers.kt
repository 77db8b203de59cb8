/*
 * Loads another batch of members; on error it raises the error flag and records the exception,
 * otherwise it posts the current members followed by the new ones, and it clears the loading flag
 * either way.
 */
package app.blog

import app.compat2.CompatHelper
import app.model.ValueHolder
import com.normeto.sakamichihouse.domain.model.Member
import kotlinx.coroutines.CoroutineScope

fun appendMembers(viewModel: ContentViewModel): suspend CoroutineScope.() -> Unit = {
    val (newMembers, error) = viewModel.helper.loadMembers()
    if (error != null) {
        viewModel.errorMutable.setValue(ValueHolder(true))
        CompatHelper.recordException(error)
    } else {
        val combined = mutableListOf<Member>()
        combined.addAll(viewModel.membersMutable.value!!)
        combined.addAll(newMembers)
        viewModel.membersMutable.setValue(combined)
    }
    viewModel.loadingMutable.setValue(false)
}
