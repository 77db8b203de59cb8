/*
 * Serves nine different list screens from one ListAdapter: each secondary constructor chooses a
 * DiffUtil callback, stores its view model and sets the integer `type`, and `getItemViewType`,
 * `onCreateViewHolder` and `onBindViewHolder` all branch on that code. Items are held as `Any`, so
 * each bind helper casts the item and the view model to the classes that its constructor implies.
 * Only type 4 uses more than one view type, taken from each `ViewerItem`'s element type. Type 7
 * rows hold their own grid RecyclerView of blog thumbnails.
 */
package app.ui.adapter

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.blog.BlogTimelineViewModel
import app.blog.ContentViewModel
import app.blog.FilterViewModel
import app.blog.MemberBlogViewModel
import app.blog.MemberListViewModel
import app.blog.NewsDetailViewModel
import app.blog.NewsListViewModel
import app.blog.NewsViewModel
import app.model.BlogThumbsContainer
import app.model.Curation
import app.model.WebNews
import app.ui.blog.BlogCardDiffCallback
import app.ui.blog.BlogItemHolder
import app.ui.blog.PushBlogItemHolder
import app.ui.blog.PushMemberDiffCallback
import app.ui.decoration.SpaceItemDecoration
import app.type.ImageThumbMode
import app.type.ItemTextHolder
import app.util.fitImage
import app.viewer.ViewerElementType
import app.viewer.ViewerItem
import com.normeto.nogihouse.R
import app.databinding.BlogDetailBinding
import app.databinding.ItemNewsViewModelBinding
import app.databinding.MemberNameBinding
import app.databinding.MemberImageBinding
import app.databinding.NewsItemBinding
import app.databinding.PagerNavBinding
import app.databinding.NewsTextBinding
import app.databinding.TitleOnlyBinding
import app.databinding.MemberItemBinding2
import app.databinding.TextItemBinding
import app.databinding.MemberCardBinding
import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.domain.model.News

class ContentListAdapter private constructor(diffCallback: DiffUtil.ItemCallback<Any>)
    : ListAdapter<Any, androidx.recyclerview.widget.RecyclerView.ViewHolder>(diffCallback){

    /**
     * Set once by whichever secondary constructor ran; every bind helper casts it back to that
     * constructor's view model class, so the cast succeeds only while `type` and `viewModel` come
     * from the same constructor.
     */
    private lateinit var viewModel : Any
    /**
     * Codes: 0 NewsListViewModel, 1 MemberBlogViewModel with the extra Int, 2 MemberListViewModel,
     * 3 NewsViewModel, 4 NewsDetailViewModel, 5 FilterViewModel, 6 BlogTimelineViewModel, 7
     * MemberBlogViewModel, 8 ContentViewModel; the 0 initial value is overwritten in every
     * constructor body.
     */
    private var type : Int = 0

    constructor(vm: BlogTimelineViewModel) : this(KeyedDiffCallback.INSTANCE) { this.type = 6; viewModel = vm}
    /**
     * The extra Int only selects this overload, giving member-name rows (type 1) with
     * MemberDiffCallback instead of the blog cards of type 7.
     */
    constructor(vm: MemberBlogViewModel, n:Int) : this(MemberDiffCallback.INSTANCE) { this.type = 1; viewModel = vm }
    constructor(vm: MemberBlogViewModel) : this(BlogCardDiffCallback) {
        type = 7
        viewModel = vm
    }
    constructor(vm: NewsListViewModel)  : this(BlogItemDiffCallback.INSTANCE) { this.type = 0; viewModel = vm }
    constructor(vm: MemberListViewModel)  : this(MemberIdDiffCallback.INSTANCE) { this.type = 2; viewModel = vm }
    constructor(vm: NewsViewModel) : this(NewsDiffCallback.INSTANCE) { this.type = 3; viewModel = vm }
    constructor(vm: NewsDetailViewModel) : this(BlogDiffCallback.INSTANCE) {this.type = 4; viewModel = vm }
    constructor(vm: FilterViewModel) : this(IdDiffCallback.INSTANCE) {this.type = 5; viewModel = vm }
    constructor(vm: ContentViewModel) : this(PushMemberDiffCallback) {this.type = 8; viewModel = vm }

    /**
     * For type 4 the returned value is the ordinal of the item's ViewerElementType, which
     * `createViewer` turns back into the enum; every other type returns 0 and uses a single holder
     * class.
     */
    override fun getItemViewType(position: Int): Int {
        return when(type){
            4 -> getItem(position).let {
                    (it as ViewerItem).type.ordinal
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(type) {
            0 -> bindCurationItem(holder, position)
            1 -> bindMemberFilterItem(holder, position)
            2 -> bindMemberItem(holder, position)
            3 -> bindNewsItem(holder, position)
            5 -> bindFilterItem(holder, position)
            // Type 4 hands binding to the holder itself, so every holder built by `createViewer`
            // must implement BindableHolder or this cast fails.
            4 -> (holder as BindableHolder).bind(getItem(position) as ViewerItem, viewModel as NewsDetailViewModel)
            6 -> bindSnsItem(holder, position)
            7 -> bindBlogItem(holder, position)
            else -> bindPushBlogItem(holder, position)
        }
    }

    /**
     * `viewType` is only read for type 4; all other types pick the holder from `type` alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> ItemBindingViewHolder(
                ItemNewsViewModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1 -> GroupItemHolder(
                MemberNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            2 -> MemberItemHolder(
                MemberImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            3 -> NewsItemHolder(
                NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            5 -> SimpleItemViewHolder(
                TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            4 -> createViewer(parent, viewType)
            6 -> PlainItemViewHolder(
                MemberCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            7 -> BlogItemHolder(
                BlogDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
               .apply {
                val recyclerView = binding.recyclerView
                recyclerView.apply {
                    val isTablet = context.resources.getBoolean(R.bool.is_tablet)
                    val orientation = context.resources.configuration.orientation
                    // Columns double on tablets and again in landscape: tablet portrait 8, tablet
                    // landscape 16, phone portrait 4, phone landscape 8. The values are read when
                    // the holder is created, not on each bind.
                    val spanCount = when {
                        isTablet -> {
                            when (orientation) {
                                Configuration.ORIENTATION_PORTRAIT -> 8
                                else -> 16
                            }
                        }
                        else -> {
                            when (orientation) {
                                Configuration.ORIENTATION_PORTRAIT -> 4
                                else -> 8
                            }
                        }
                    }
                    layoutManager = GridLayoutManager(context, spanCount)
                    // The spacing decoration gets the same span count as the grid's layout
                    // manager.
                    addItemDecoration(SpaceItemDecoration(spanCount, 8))
                    // `bindBlogItem` casts this adapter back to `BlogImageAdapter` to
                    // submit thumbnails.
                    adapter = BlogImageAdapter( (viewModel as MemberBlogViewModel) )
                }
            }
            else -> PushBlogItemHolder(
                 MemberItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    private fun bindFilterItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SimpleItemViewHolder).binding
        binding.itemHolder = getItem(position) as ItemTextHolder
        val vm = viewModel as FilterViewModel
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    private fun bindCurationItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingViewHolder).binding
        val item = getItem(position) as Curation
        binding.item = item
        val vm = viewModel as NewsListViewModel
        binding.viewModel = vm
        // The image is loaded only when the curation has a URL; `fitImage` receives it as a
        // string.
        item.imageUrl?.let {
            binding.imageView.fitImage(it.toString(), true)
        }
        // Applies the data binding now rather than on the next frame, so the row has its content
        // before RecyclerView measures it.
        binding.executePendingBindings()
    }

    private fun bindNewsItem(holder: RecyclerView.ViewHolder, position: Int) {
        val newsHolder = holder as NewsItemHolder
        val binding = newsHolder.binding
        val news = getItem(position) as News
        binding.news = news

        val vm = viewModel as NewsViewModel
        binding.viewModel = vm
        val viewContext = binding.root.context
        // The category's color is used for both the title's outline stroke (4 px) and its text, so
        // the title's background must be a GradientDrawable for the cast below.
        val color = viewContext.getColor(news.getCategoryColorId())
        val drawable = binding.titleView.background as GradientDrawable
        drawable.setStroke(4, color)
        binding.titleView.setTextColor(color)
        binding.executePendingBindings()

    }

    /**
     * Maps the ordinal from `getItemViewType` back to the enum; the `when` is exhaustive over its
     * three values. HEADER and BTN_PAGE both produce NewsItemHolder2 with different bindings,
     * while BODY_TEXT_BOX produces the HtmlBodyHolder that `onViewAttachedToWindow` treats
     * specially.
     */
    private fun createViewer(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (ViewerElementType.values()[viewType]) {
            ViewerElementType.HEADER ->
                NewsItemHolder2(
                    NewsTextBinding.inflate(layoutInflater, parent, false)
                )
            ViewerElementType.BODY_TEXT_BOX ->
                HtmlBodyHolder(
                    TitleOnlyBinding.inflate(layoutInflater, parent, false)
                )
            ViewerElementType.BTN_PAGE ->
               NewsItemHolder2(
                    PagerNavBinding.inflate(layoutInflater, parent, false)
                )
        }
    }

    private fun bindMemberFilterItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as GroupItemHolder).binding
        binding.member = (getItem(position) as Member)
        // The type 1 constructor takes a `MemberBlogViewModel`, so that class must also be a
        // `MemberItemListener` or this cast fails.
        val vm = viewModel as MemberItemListener
        binding.listener = vm
    }

    private fun bindMemberItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MemberItemHolder).binding
        val member = getItem(position) as Member
        binding.item = member
        val vm = viewModel as MemberListViewModel
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    private fun bindSnsItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ((holder) as PlainItemViewHolder).binding
        val item = getItem(position) as WebNews
        binding.itemData = item
        val vm =( viewModel as BlogTimelineViewModel)
        binding.viewModel = vm
        item.imageUrl?.let {
            binding.imageView.fitImage(it.toString(), true)
        }
        binding.executePendingBindings()
    }

    /**
     * Thumbnails appear only in IMAGE_THUMBS mode with non-null thumbs. For a blog with 3 thumbs
     * the inner adapter receives (blog,0), (blog,1), (blog,2), (blog,null); an empty thumbs list
     * still yields the single null-index entry.
     */
    private fun bindBlogItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ((holder) as BlogItemHolder).binding
        val item = getItem(position) as Blog
        binding.blog = item
        val vm =( viewModel as MemberBlogViewModel)
        binding.viewModel = vm
        val thumbs = item.thumbs
        if (vm.imageThumbMode == ImageThumbMode.IMAGE_THUMBS && thumbs != null) {
            binding.recyclerView.apply {
                visibility = View.VISIBLE
                // One entry per thumbnail index, followed by an entry without an index
                (adapter as BlogImageAdapter).submitList(
                    thumbs.indices.map{ i -> BlogThumbsContainer(item, i) }.toMutableList().apply { add(
                        BlogThumbsContainer(item, null)) }
                )
                // Set again on every bind so the listener refers to the blog now bound to this
                // recycled holder rather than the one before it.
                setOnTouchListener(
                    ViewTouchListener(
                        vm,
                        item,
                        1
                    )
                )
            }
        } else {
            // Only the visibility changes here; the inner adapter keeps its last list and the
            // touch listener stays attached while hidden.
            binding.recyclerView.visibility = View.GONE
        }
        binding.executePendingBindings()
    }

    private fun bindPushBlogItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PushBlogItemHolder).binding
        binding.item = getItem(position) as Member
        val vm = viewModel as ContentViewModel
        binding.vm = vm
        binding.executePendingBindings()
    }

    /**
     * For type 4 only, each HtmlBodyHolder's text view is disabled and then re-enabled every time
     * it is attached to the window, leaving it enabled. Every type 4 holder is cast to
     * BindableHolder before the HtmlBodyHolder check.
     */
    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        when(type) {
            4 -> ((holder as BindableHolder)).let {
                if(it is HtmlBodyHolder) {
                    val view = it.binding.titleView
                    view.isEnabled = false
                    view.isEnabled = true
                }
            }
        }
    }
}
