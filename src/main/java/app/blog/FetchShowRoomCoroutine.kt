/*
 * Takes the room's idStr, passes it through d_2.S, and returns whatever CompatHelper.runSuspending
 * yields for that value.
 */
package app.blog

import app.compat2.CompatHelper
import com.normeto.sakamichihouse.domain.model.ShowRoom

internal class FetchShowRoomCoroutine(
    private val owner: RefreshViewModel,
    private val room: ShowRoom,
) {
    suspend fun run(): Any? {
        val idStr = room.idStr
        return CompatHelper.runSuspending(com.bumptech.glide.d_2.S(idStr))
    }
}
