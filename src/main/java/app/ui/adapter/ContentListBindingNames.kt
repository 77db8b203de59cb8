package app.ui.adapter

import android.widget.ImageView
import app.blog.ContentViewModel
import app.blog.NewsListViewModel
import app.blog.NewsViewModel
import app.databinding.ItemNewsViewModelBinding
import app.databinding.MemberCardBinding
import app.databinding.MemberImageBinding
import app.databinding.MemberItemBinding2
import app.databinding.NewsItemBinding
import app.model.Curation
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.domain.model.News

/**
 * The names ContentListAdapter's bind routines use for the row bindings' variables and views
 * (the generated setters' names), over the fields the binding classes hold. Setting one marks the
 * binding for a rebind.
 */
var ItemNewsViewModelBinding.item: Curation?
    get() = mItem
    set(value) { mItem = value; requestRebind() }

var ItemNewsViewModelBinding.viewModel: NewsListViewModel?
    get() = mViewModel
    set(value) { mViewModel = value; requestRebind() }

var NewsItemBinding.news: News?
    get() = mNews
    set(value) { mNews = value; requestRebind() }

var NewsItemBinding.viewModel: NewsViewModel?
    get() = mViewModel
    set(value) { mViewModel = value; requestRebind() }

var MemberImageBinding.item: Member?
    get() = data
    set(value) { data = value; requestRebind() }

var MemberItemBinding2.item: Member?
    get() = mItem
    set(value) { mItem = value; requestRebind() }

var MemberItemBinding2.vm: ContentViewModel?
    get() = mVm
    set(value) { mVm = value; requestRebind() }

/** The web news row's image (the layout's thumbnail). */
val MemberCardBinding.imageView: ImageView
    get() = thumbnailImage
