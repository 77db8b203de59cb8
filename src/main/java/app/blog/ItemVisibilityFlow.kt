/*
 * Maps a news item to View.GONE when the repository filters it out, else View.VISIBLE.
 */
package app.blog

import android.view.View
import app.model.WebNews
import kotlinx.coroutines.CoroutineScope

fun itemVisibilityFlow(viewModel: BlogTimelineViewModel, item: WebNews): suspend CoroutineScope.() -> Int = {
    if (viewModel.repository.isFiltered(item)) View.GONE else View.VISIBLE
}
