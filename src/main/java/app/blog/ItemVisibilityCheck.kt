/*
 * Maps a curation item to View.GONE when the paging source reports it read, else View.VISIBLE.
 */
package app.blog

import android.view.View
import app.model.Curation
import kotlinx.coroutines.CoroutineScope

fun itemVisibilityCheck(viewModel: NewsListViewModel, item: Curation): suspend CoroutineScope.() -> Int = {
    if (viewModel.paging.isCurationRead(item)) View.GONE else View.VISIBLE
}
