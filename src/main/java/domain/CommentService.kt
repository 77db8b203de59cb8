package domain

/** Gives the number of comments on a blog article. */
interface CommentService {
    suspend fun getCommentCount(articleId: Int): Int
}
