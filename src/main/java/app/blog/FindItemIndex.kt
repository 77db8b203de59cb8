/*
 * Runs the repository removal for the item, then publishes the item paired with its index in the
 * blog list, or -1 if absent.
 */
package app.blog

import app.content.RemoveItemCoroutine
import app.model.ValueHolder
import app.model.WebNews
import kotlinx.coroutines.CoroutineScope

fun findItemIndex(viewModel: BlogTimelineViewModel, item: WebNews): suspend CoroutineScope.() -> Unit = {
    RemoveItemCoroutine(viewModel.repository, item)()
    val position = viewModel.blogs.getValue()!!.indexOf(item)
    val result = Pair(item, position)
    viewModel.error.setValue(ValueHolder(result))
}
