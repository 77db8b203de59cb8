/*
 * Fetches a comment count string for the item's id on the IO dispatcher, then posts an HTML
 * Spanned built from a format string filled with that count to contentHtml.
 */
package app.blog

import androidx.core.text.HtmlCompat
import app.data.CommentJsonpFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCountCoroutine(
    private val owner: BlogDetailViewModel,
) {
    suspend fun run() {
        val count = try {
            val converter = owner.mapper
            val id = owner.getItem().id
            withContext(Dispatchers.IO) {
                (CommentJsonpFetcher(converter, id, null) as suspend CoroutineScope.() -> String)(this)
            }
        } catch (exc: Throwable) {
            // A fetch failure returns silently and leaves contentHtml unchanged.
            return
        }
        try {
            owner.contentHtml.postValue(
                HtmlCompat.fromHtml(String.format(com.bumptech.glide.d_2.G(), count.toInt().toString()), 63)
            )
        } catch (exc: Throwable) {
            // No Op.
        }
    }
}
