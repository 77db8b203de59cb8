/*
 * Reads the member's imageUrl and runs MemberAvatarFetcher on the IO dispatcher, suspending the
 * caller until it yields a triple of member, bitmap and exception.
 */
package app.data

import com.normeto.sakamichihouse.domain.model.MemberResponse
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取成员的 imageUrl，并在 IO 调度器上执行图片加载
 */
internal class MemberImageLoader(
    private val repository: MemberRepository,
    private val member: MemberResponse
) {
    suspend fun invoke(): Triple<MemberResponse?, Bitmap?, Exception?> {
        val url = member.imageUrl
        // The cast lets the fetcher object stand in for the suspend block that withContext
        // expects.
        return withContext(Dispatchers.IO,
            MemberAvatarFetcher(url, repository, member, null) as suspend CoroutineScope.() -> Triple<MemberResponse?, Bitmap?, Exception?>
        )
    }
}
