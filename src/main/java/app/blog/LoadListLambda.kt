/*
 * Fetches members and, on success, publishes them with the current selection as a MemberContainer.
 * On failure it reports the exception, and isSaving is cleared in both cases.
 */
package app.blog

import app.compat2.CompatHelper
import app.model.ValueHolder
import app.dialog.MemberContainer

/**
 * 加载成员列表，失败时记录异常，最后结束加载状态。
 */
suspend fun loadListLambda(viewModel: MemberBlogViewModel) {
    // runCatching keeps a failed fetch from skipping the isSaving reset below.
    val result = runCatching { viewModel.blogRepository.fetchMembers() }
    result.exceptionOrNull()?.let { exception ->
        viewModel.loadingState.value = exception
        CompatHelper.recordException(exception)
    }
    if (result.isSuccess) {
        val members = result.getOrNull()!!
        val m = viewModel.selectedMembers.value!!
        viewModel.selectedBlog.value = ValueHolder(MemberContainer(members, m))
    }
    viewModel.isSaving.value = false
}
