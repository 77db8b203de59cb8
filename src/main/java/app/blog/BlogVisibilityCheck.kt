/*
 * Maps a blog to View.GONE when the repository reports it read, else View.VISIBLE.
 */
package app.blog

import android.view.View
import com.normeto.sakamichihouse.domain.model.Blog
import kotlinx.coroutines.CoroutineScope

fun blogVisibilityCheck(viewModel: MemberBlogViewModel, blog: Blog): suspend CoroutineScope.() -> Int = {
    if (viewModel.blogRepository.isBlogRead(blog)) View.GONE else View.VISIBLE
}
