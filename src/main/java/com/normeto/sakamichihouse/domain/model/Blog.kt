/*
 * Holds a parsed blog post that can be placed in an Intent extra, with derived values for display.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.bumptech.glide.d_2
import java.io.Serializable
import java.net.URL
import java.util.Date

@Keep
data class Blog (
    val id: Int,
    val title: String,
    val url: URL,
    val memberId: Int,
    val memberIdStr: String?,
    val memberName: String,
    val publishedAt: Date,
    val imageUrl: URL?,
    val imageUrls: List<URL>?,
    val thumbs: List<BlogThumbs>?,
) : Serializable {
    /**
     * memberIdStr is used when present. Otherwise memberId is padded to two digits, so 5 gives
     * "05" and 123 stays "123".
     */
    val normalizedMemberId: String
        get() = memberIdStr ?: String.format("%02d", memberId)

    val publishedAtStr: String
        get() = d_2.w(publishedAt)
}
