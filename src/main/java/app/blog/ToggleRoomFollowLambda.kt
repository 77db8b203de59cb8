/*
 * Follows or unfollows a show room by its idStr through the repository's quaternary, cast to
 * NewsSyncRepository.
 */
package app.blog

import app.content.NewsSyncRepository
import com.normeto.sakamichihouse.domain.model.ShowRoom

/**
 * 房间关注/取消关注。
 */
suspend fun toggleRoomFollowLambda(
    holder: RefreshViewModel,
    follow: Boolean,
    showRoom: ShowRoom,
) {
    // This cast throws ClassCastException if quaternary holds any other type.
    val quaternary = holder.repository.quaternary as NewsSyncRepository
    val idStr = showRoom.idStr
    if (follow) {
        quaternary.subscribeShowRoom(idStr)
    } else {
        quaternary.unsubscribeShowRoom(idStr)
    }
}
