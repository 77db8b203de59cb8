/*
 * Runs ShowRoomListUpdater for the view model on the IO dispatcher and suspends until it returns.
 */
package app.blog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程加载房间列表。
 */
suspend fun loadRoomsLambda(holder: RefreshViewModel) {
    withContext(Dispatchers.IO) {
        ShowRoomListUpdater(holder).invoke()
    }
}
