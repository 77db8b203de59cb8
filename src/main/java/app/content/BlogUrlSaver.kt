/*
 * Hands one blog's URL string to the repository dao's runSuspend.
 */
package app.content

import com.normeto.sakamichihouse.domain.model.Blog

class BlogUrlSaver(
    val repository: BlogRepository,
    val blog: Blog
) {
    suspend fun save() {
        repository.dao.runSuspend(blog.url.toString())
    }
}
