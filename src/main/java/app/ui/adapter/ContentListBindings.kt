package app.ui.adapter

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.blog.NewsListViewModel
import app.blog.NewsViewModel
import app.databinding.ItemNewsViewModelBinding
import app.databinding.MemberCardBinding
import app.databinding.NewsItemBinding
import app.model.Curation
import com.normeto.sakamichihouse.domain.model.News

/*
 * The binding variables ContentListAdapter sets, under the names it uses (the generated setters of
 * the binding classes). Each setter stores the variable and marks the binding dirty so the next
 * executePendingBindings() binds it.
 */

var ItemNewsViewModelBinding.item: Curation?
    get() = mItem
    set(value) { mItem = value; markDirty() }

var ItemNewsViewModelBinding.viewModel: NewsListViewModel?
    get() = mViewModel
    set(value) { mViewModel = value; markDirty() }

var NewsItemBinding.news: News?
    get() = mNews
    set(value) { mNews = value; markDirty() }

var NewsItemBinding.viewModel: NewsViewModel?
    get() = mViewModel
    set(value) { mViewModel = value; markDirty() }

/** The web news row's thumbnail. */
val MemberCardBinding.imageView: ImageView
    get() = thumbnailImage

/** Sets every dirty bit of the binding's implementation class (its dirty-flags field) and asks for a rebind. */
internal fun ViewDataBinding.markDirty() {
    var type: Class<*>? = javaClass
    while (type != null && type != ViewDataBinding::class.java) {
        for (name in arrayOf("mDirtyFlags", "dirtyFlags")) {
            val field = try { type.getDeclaredField(name) } catch (e: NoSuchFieldException) { null }
            if (field != null && field.type == java.lang.Long.TYPE) {
                field.isAccessible = true
                synchronized(this) { field.setLong(this, -1L) }
                requestRebind()
                return
            }
        }
        type = type.superclass
    }
    requestRebind()
}
