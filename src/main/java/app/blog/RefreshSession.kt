/*
 * Returns the helper's unread-blog flow without collecting it here.
 */
package app.blog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun refreshSession(viewModel: ContentViewModel): suspend CoroutineScope.() -> Flow<Unit> = {
    viewModel.helper.selectUnreadBlogs()
}
