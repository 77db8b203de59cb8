/*
 * Marks a curation as read on the main dispatcher, then publishes it with its index in news
 * through selectedNews.
 */
package app.blog

import app.content.MarkCurationReadAction
import app.model.Curation
import app.model.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将动态标记为已读，并发布它在列表中的位置。
 */
suspend fun loadItemPositionLambda(
    viewModel: NewsListViewModel,
    item: Curation,
) {
    withContext(Dispatchers.Main) {
        MarkCurationReadAction(viewModel.paging, item).execute()
    }
    // The index is -1 for an item not in news, and news must hold a value.
    viewModel.selectedNews.value = ValueHolder(
        Pair(item, viewModel.news.value!!.indexOf(item))
    )
}
