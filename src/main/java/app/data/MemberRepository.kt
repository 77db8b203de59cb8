/*
 * Reads member documents from the Firestore "member" collection and pairs them with images. The
 * single-member path looks a member up by id and hands it to MemberAvatarFetcher on the IO
 * dispatcher. The all-members path gets the ordered list through fetchOrderedMembersResult and
 * runs one MemberImageLoader per member at the same time. Depending on the method, failures are
 * either thrown or returned in the Exception slot of a Pair or Triple.
 */
package app.data

import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Query
import android.graphics.Bitmap
import com.normeto.sakamichihouse.domain.model.MemberResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class MemberRepository {

    private val memberCollection = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("member")
    @JvmField val mutex = okhttp3.OkHttpClient()
    suspend fun preloadMemberImage(memberId: Int): Triple<MemberResponse?, Bitmap?, Exception?> {
        val member = queryMembersById(memberId).firstOrNull()
            ?: error("memberId:$memberId not exits.")
        val imageUrl = member.imageUrl
        return withContext(Dispatchers.IO,
            MemberAvatarFetcher(
                imageUrl, this@MemberRepository,
                member, null
            ) as suspend CoroutineScope.() -> Triple<MemberResponse?, Bitmap?, Exception?>
        )
    }

    // On a failed query the list holds one entry that carries only the exception.
    suspend fun preloadAllMemberImages(): List<Triple<MemberResponse?, Bitmap?, Exception?>> {
        val result = fetchOrderedMembersResult()
        val exception = result.second
        if (exception != null) {
            return listOf(Triple(null, null, exception))
        }
        // first is non-null whenever second is null, because fetchOrderedMembersResult builds
        // exactly one of the two.
        val members = result.first!!
        // Each member gets its own async task. awaitAll keeps the members' order, and if one task
        // throws, the others are cancelled and the exception escapes. An empty list yields an
        // empty result.
        return withContext(Dispatchers.IO) {
            members.map { response ->
                async { MemberImageLoader(this@MemberRepository, response).invoke() }
            }.awaitAll()
        }
    }

    /**
     * furigana only breaks ties among equal order values, and failures are thrown.
     */
    suspend fun fetchOrderedMembers(): List<MemberResponse> =
        memberCollection.orderBy("order", Query.Direction.ASCENDING)
            .orderBy("furigana", Query.Direction.ASCENDING)
            .get(Source.DEFAULT)
            .await().toObjects(MemberResponse::class.java)

    // Returns the members, or the exception that stopped the query.
    suspend fun fetchOrderedMembersResult(): Pair<List<MemberResponse>?, Exception?> =
        try {
            Pair(fetchOrderedMembers(), null)
        } catch (e: Exception) {
            Pair(null, e)
        }

    /**
     * Yields null when nothing matches; the limit of one keeps singleOrNull from seeing two
     * entries.
     */
    suspend fun findMember(memberId: Int): MemberResponse? =
        queryMembersById(memberId).singleOrNull()

    /**
     * If several documents share an id, only one comes back, and nothing decides which one.
     */
    suspend fun queryMembersById(memberId: Int): List<MemberResponse> =
        memberCollection
            .whereEqualTo("id", memberId)
            .limit(1L)
            .get(Source.DEFAULT).await()
            .toObjects(MemberResponse::class.java)
}
