/*
 * Saves the blog with the given key through the view model's requestLock.
 */
package app.blog

class SaveBlogJob(
    private val viewModel: BlogDetailViewModel2,
    private val blogKey: String
) {
    suspend operator fun invoke() {
        viewModel.requestLock.saveBlog(blogKey)
    }
}
