package app.data

import com.normeto.sakamichihouse.domain.model.ShowRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the non-cache query on Dispatchers.IO.
 */
internal class ShowRoomFetchLambda(private val owner: ShowroomTracker) {
    suspend fun invoke(): List<ShowRoom> = withContext(Dispatchers.IO) {
        ShowRoomQueryLambda(owner, false).invoke()
    }
}

internal class ShowRoomQueryLambda(
    private val owner: ShowroomTracker,
    private val fromCache: Boolean
) {
    /**
     * Sorted by "order", then "furigana", both with direction 1. fromCache only switches b's
     * argument between 3 and 1.
     */
    suspend fun invoke(): List<ShowRoom> {
        val orderField = "furigana"
        val direction = 1
        val query = owner.showroomLogger
            .e(r9.h_2.a("order"), 1)
            .e(r9.h_2.a(orderField), direction)
            .b(if (fromCache) 3 else 1)
        val snapshot = com.bumptech.glide.e_2.e(query)
        return snapshot.h(ShowRoom::class.java)
    }
}
