package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.blog.ListViewModel
import app.blog.MenuType
import app.blog.MemberBlogViewModel
import app.blog.ProfileViewModel
import app.databinding.TwoRecyclerRefreshBinding
import app.fragment.BaseFragment
import app.fragment.BlogListAction
import app.fragment.BlogListCallback
import app.fragment.MenuItemClickListener
import app.fragment.InfiniteScrollListener
import app.model.ListPopupMenu
import app.model.ValueHolder
import app.option.CountOption
import app.type.ImageThumbMode
import app.ui.adapter.ContentListAdapter
import app.ui.adapter.ListPopupMenuListAdapter
import com.normeto.nogihouse.R
import event.EventObserver
import state.LoadState

/**
 * The blog list (start destination of sub_navigation_blog_list): every member's blogs, newest
 * first, with the member filter strip above, a sort/layout/filter popup anchored to the main
 * screen's fab, pull to refresh and load-more on scroll. A tap opens the blog pager or the web
 * view (BlogListCallback 5). Its observers are the BlogListCallback selectors, its popup entries
 * BlogListAction, its load-more RefreshRunnable(0).
 */
class BlogListFragment : BaseFragment() {

    @JvmField
    var binding: TwoRecyclerRefreshBinding? = null

    lateinit var blogListAdapter: ContentListAdapter

    lateinit var memberFilterListAdapter: ContentListAdapter

    lateinit var menuPopup: ListPopupWindow

    @JvmField
    val lock = Any()

    /** The member filter dialog's inputs (all members, the filtering ones, the limit) and its answers. */
    @JvmField
    val blogFilterViewModel: Lazy<ListViewModel> = activityViewModels()

    /** Scoped to sub_navigation_blog_list, so the blog pager (navGraphId) pages through this list. */
    val blogListViewModel by viewModels<MemberBlogViewModel>({
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.sub_navigation_blog_list)
    })

    val mainViewModel by activityViewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The graph-scoped list is kept on return from the pager; it loads only when empty.
        if (blogListViewModel.blogs.value.isNullOrEmpty()) {
            blogListViewModel.loadMembers()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_member_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_setting -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_global_navigation_blog_setting, Bundle(), null)
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflated = TwoRecyclerRefreshBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.setViewModel(blogListViewModel)
        inflated.setLifecycleOwner(viewLifecycleOwner)
        inflated.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = ContentListAdapter(blogListViewModel).also { blogListAdapter = it }
            addOnScrollListener(loadMoreListener(inflated))
        }
        inflated.memberFilterRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ContentListAdapter(blogListViewModel, 0).also { memberFilterListAdapter = it }
        }
        // Each time the view is created, so the main screen shows its fab (the popup's anchor) again on return.
        mainViewModel.menuEvent.value = ValueHolder(MenuType.BLOG_MENU)
        showSortMenu()
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        blogListViewModel.run {
            blogsLive.observe(viewLifecycleOwner, Observer<Any?> { callback(3).invoke(it) })
            isLoadingLive.observe(viewLifecycleOwner, Observer<Any?> { callback(2).invoke(it) })
            loadingStateLive.observe(viewLifecycleOwner, Observer<Any?> { callback(4).invoke(it) })
            errorStateLive.observe(viewLifecycleOwner, EventObserver { callback(5).invoke(it) })
            selectedMembersLive.observe(viewLifecycleOwner, Observer<Any?> { callback(10).invoke(it) })
            selectedBlogLive.observe(viewLifecycleOwner, EventObserver { callback(9).invoke(it) })
            isSavingLive.observe(viewLifecycleOwner, Observer<Any?> { callback(7).invoke(it) })
            // A blog whose images are to be saved: the main screen asks for the permission first.
            imageStateLive.observe(viewLifecycleOwner, EventObserver { blog ->
                if (blog != null) callback(0).invoke(blog)
                Unit
            })
            hasMoreLive.observe(viewLifecycleOwner, EventObserver { callback(15).invoke(it) })
            // The images' save result is told as the main screen's message.
            loadStateLive.observe(viewLifecycleOwner, EventObserver { state ->
                if (state == null) return@EventObserver Unit
                val message = if (state == LoadState.COMPLETED) R.string.write_ext_storage_done
                else R.string.write_ext_storage_failed
                callback(8).invoke(CountOption(message))
            })
        }
        blogFilterViewModel.value.run {
            state.observe(viewLifecycleOwner, EventObserver { callback(11).invoke(it) })
            error.observe(viewLifecycleOwner, EventObserver { callback(12).invoke(it) })
        }
        mainViewModel.run {
            loading.observe(viewLifecycleOwner, EventObserver { callback(13).invoke(it) })
            data.observe(viewLifecycleOwner, EventObserver { callback(14).invoke(it) })
            // The storage permission granted (or not needed) for a blog's images: they are saved.
            profile.observe(viewLifecycleOwner, EventObserver { callback(16).invoke(it) })
        }
    }

    /** The observer behind each of the list's LiveData (BlogListCallback's selectors). */
    private fun callback(selector: Int) = BlogListCallback(this, selector)

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding?.memberFilterRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /** Rebuilds the popup: the other layout, the sort order (its current direction) and the member filter. */
    fun showSortMenu() {
        menuPopup = ListPopupWindow(requireContext()).apply {
            val viewModel = blogListViewModel
            val orderItem = if (viewModel.isDescending) {
                ListPopupMenu(R.drawable.ic_baseline_arrow_downward_24, R.string.blog_menu_order_desc, BlogListAction(this@BlogListFragment, 0))
            } else {
                ListPopupMenu(R.drawable.ic_baseline_arrow_upward_24, R.string.blog_menu_order_asc, BlogListAction(this@BlogListFragment, 0))
            }
            val layoutItem = if (viewModel.imageThumbMode == ImageThumbMode.NORMAL) {
                ListPopupMenu(R.drawable.ic_baseline_photo_library_24, R.string.blog_menu_layout_image_thumbs, BlogListAction(this@BlogListFragment, 2))
            } else {
                ListPopupMenu(R.drawable.ic_baseline_list_24, R.string.blog_menu_layout_normal, BlogListAction(this@BlogListFragment, 1))
            }
            val filterItem = ListPopupMenu(R.drawable.ic_baseline_people_24, R.string.blog_menu_filter_by_member, BlogListAction(this@BlogListFragment, 3))
            val menus = arrayListOf(layoutItem, orderItem, filterItem)
            setAdapter(ListPopupMenuListAdapter(requireContext(), menus))
            setOnItemClickListener(MenuItemClickListener(this, menus, 0))
            width = resources.getDimension(R.dimen.blog_menu_width).toInt()
            isModal = true
        }
    }

    /** Rebinds the rows now shown (from the first visible one, as many as there are child views). */
    fun notifyVisibleItemsChanged() {
        val recyclerView = binding!!.recyclerView
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        recyclerView.adapter?.notifyItemRangeChanged(first, recyclerView.childCount)
    }

    /**
     * Load-more on scroll (RefreshRunnable's selector 0, which builds together with the other list
     * screens): under the lock, unless the list is mid-layout or already refreshing, shows the
     * spinner; then the view model loads the next blogs.
     */
    private fun loadMoreListener(bound: TwoRecyclerRefreshBinding) = object : InfiniteScrollListener() {
        override fun onLoadMore() {
            synchronized(lock) {
                val current = binding ?: return
                if (current.recyclerView.isInLayout || current.swipeRefresh.isRefreshing) return
                current.swipeRefresh.isRefreshing = true
            }
            bound.viewModel?.loadMembers()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun notifyVisibleItemsChanged(fragment: BlogListFragment) {
            fragment.notifyVisibleItemsChanged()
        }
    }
}
