/*
 * Loads a blog document on the IO dispatcher, parses it with the view model's mode, and rebuilds
 * the parsed items into the list set on loadingState. Runs of TEXT items are merged into one TEXT
 * entry, which is closed each time an IMAGE item appears. The list is bracketed by HEADER and
 * FOOTER entries built from the view model's item. Failures post a string resource on errorEvent,
 * and the loading and refreshing flags are cleared on success and failure alike.
 */
package app.blog

import android.view.View
import blog.content.BlogBody
import blog.content.BlogItemType
import app.model.ValueHolder
import org.jsoup.HttpStatusException
import com.normeto.nogihouse.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBlogPostsCoroutine(
    private val owner: BlogDetailViewModel,
) {
    suspend fun run() {
        try {
            val document = withContext(Dispatchers.IO) {
                (ImageLoadContinuation(
                    owner, null,
                ) as suspend CoroutineScope.() -> Any?)(this)
            }
            val items = owner.mode.parse(document!!)
            // The html of image items, with nulls dropped, is stored as members before the body
            // list is built.
            owner.members = (items.filter { item -> item.style == BlogItemType.IMAGE }.mapNotNull { item -> item.html })

            val result = ArrayList<BlogBody>()

            // Leading header entry
            result.add(BlogBody(View.generateViewId(), BlogItemType.HEADER, owner.getItem(), false))

            // The buffer starts non-null so leading text has somewhere to go; null means the last
            // item handled was an image.
            var sBuilder: StringBuilder? = StringBuilder()
            var foot: BlogBody? = null
            for (item in items) {
                when (item.style) {
                    BlogItemType.TEXT -> {
                        val text = item.html
                        if (sBuilder == null) {
                            // After an image, a null text keeps the buffer null, so no empty TEXT
                            // entry appears before the next image.
                            sBuilder = if (text == null) null else StringBuilder(text)
                        } else {
                            sBuilder.append(text ?: "")
                        }
                    }
                    BlogItemType.IMAGE -> {
                        // Because the buffer starts empty, an image with no text before it still
                        // emits an empty TEXT entry first.
                        if (sBuilder != null) {
                            result.add(
                                BlogBody(
                                    View.generateViewId(),
                                    BlogItemType.TEXT,
                                    sBuilder.toString(),
                                    false,
                                )
                            )
                        }
                        // Reset so text after this image starts a new entry instead of appending
                        // to the one just emitted.
                        sBuilder = null
                        result.add(item)
                    }
                    BlogItemType.FOOTER -> {
                        // Only the last FOOTER item survives, and it is placed after the generated
                        // footer entry.
                        foot = item
                    }
                    else -> {
                        // Other item types are skipped.
                    }
                }
            }
            // Unlike the image case, a trailing buffer that is blank is dropped.
            if (!sBuilder.isNullOrBlank()) {
                result.add(BlogBody(View.generateViewId(), BlogItemType.TEXT, sBuilder.toString(), false))
            }
            // Trailing footer entry, followed by the parsed footer item if any
            result.add(BlogBody(View.generateViewId(), BlogItemType.FOOTER, owner.getItem(), false))
            if (foot != null) {
                result.add(foot)
            }
            owner.loadingState.setValue(result)
        } catch (throwable: Throwable) {
            val resId =
                if ((throwable is HttpStatusException) && (throwable.statusCode == 404))
                    R.string.blog_viewer_page_not_found
                else
                    R.string.error_network_fetch
            owner.errorEvent.setValue(ValueHolder(resId))
        } finally {
            owner.isLoading.value = false
            owner.isRefreshing.value = false
        }
    }
}
