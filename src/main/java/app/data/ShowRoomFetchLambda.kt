/*
 * Fetches every document from the tracker's showroomLogger, sorted by order and then furigana,
 * both ascending. ShowRoomFetchLambda moves the work onto the IO dispatcher and asks for a default
 * read, not a cache-only one.
 */
package app.data

import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.FieldPath
import com.normeto.sakamichihouse.domain.model.ShowRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowRoomFetchLambda(private val owner: ShowroomTracker) {
    suspend fun invoke(): List<ShowRoom> = withContext(Dispatchers.IO) {
        ShowRoomQueryLambda(owner, false).invoke()
    }
}

internal class ShowRoomQueryLambda(
    private val owner: ShowroomTracker,
    private val fromCache: Boolean
) {
    suspend fun invoke(): List<ShowRoom> {
        val orderField = "furigana"
        val direction = Query.Direction.ASCENDING
        // furigana only breaks ties between equal order values; fromCache true reads local data
        // alone through Source.CACHE.
        val query = owner.showroomLogger
            .orderBy(FieldPath.of("order"), Query.Direction.ASCENDING)
            .orderBy(FieldPath.of(orderField), direction)
            .get(if (fromCache) Source.CACHE else Source.DEFAULT)
        val snapshot = query.await()
        return snapshot.toObjects(ShowRoom::class.java)
    }
}
