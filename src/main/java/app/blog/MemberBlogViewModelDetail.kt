package app.blog

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import app.type.ImageThumbMode

/*
 * MemberBlogViewModel's LiveData under the names MemberDetailFragment observes (one member's
 * blogs): each is the list screen's own field, or stays empty where this view model posts nothing.
 */

/** The rows shown while the first page loads, and after a network error: none. */
val MemberBlogViewModel.loadingItems: List<Any?> get() = emptyList()
val MemberBlogViewModel.networkingItems: List<Any?> get() = emptyList()

/** True while the first page loads (nothing shown yet). */
val MemberBlogViewModel.loadingMember: LiveData<Boolean>
    get() = Transformations.map(isLoading) { it == true && blogs.value.isNullOrEmpty() }

/** Never posted by this view model. */
val MemberBlogViewModel.networking: LiveData<Any?> get() = MutableLiveData()

/** The member's blogs. */
val MemberBlogViewModel.members: MutableLiveData<List<com.normeto.sakamichihouse.domain.model.Blog>> get() = blogsLive

/** No remembered row (RecyclerView.NO_POSITION), so the list keeps its scroll. */
val MemberBlogViewModel.previousTopPosition: Int get() = RecyclerView.NO_POSITION

/** The tapped blog and its row (MemberDetailCallback 3 opens it). */
val MemberBlogViewModel.errorMember: MutableLiveData<app.model.ValueHolder> get() = errorState

/** Never posted by this view model. */
val MemberBlogViewModel.blog: LiveData<Any?> get() = MutableLiveData()

/** Load-more's progress (MemberDetailCallback 5: the main screen's progress bar). */
val MemberBlogViewModel.settingChanged: LiveData<Boolean> get() = isSaving

/** Never posted by this view model. */
val MemberBlogViewModel.values: LiveData<Any?> get() = MutableLiveData()
val MemberBlogViewModel.editMode: LiveData<Any?> get() = MutableLiveData()
val MemberBlogViewModel.shareText: LiveData<Any?> get() = MutableLiveData()
val MemberBlogViewModel.settings: LiveData<Any?> get() = MutableLiveData()

/** Oldest first: the list's isDescending flag is off. */
val MemberBlogViewModel.isAscending: Boolean get() = !isDescending

/** The rows' layout (list or with images). */
val MemberBlogViewModel.layout: ImageThumbMode get() = imageThumbMode

/** Reloads the member's blogs when told to (the main screen's follow event). */
fun MemberBlogViewModel.refresh(follow: Any?, notified: Boolean) {
    if (follow == true && notified) loadMembers()
}

/** Shares a text through the system's chooser. */
fun Fragment.openEditor(text: String, isFromGroup: Boolean) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null))
}
