package app.mapper

import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.BlogResponse
import java.net.URL

/** Maps a Firestore blog document (BlogResponse) to the app's Blog; URL strings become URLs. */
object BlogResponseMapper {
    fun map(response: BlogResponse): Blog = Blog(
        response.id,
        response.title,
        URL(response.url),
        response.memberId,
        response.memberIdStr,
        response.memberName,
        response.publishedAt,
        response.imageUrl?.let { URL(it) },
        response.imageUrls?.map { URL(it) },
        response.thumbs,
    )

    /** A missing document (no next or previous blog) maps to null. */
    @JvmName("mapOrNull")
    fun map(response: BlogResponse?): Blog? = response?.let { map(it) }
}
