/*
 * Shows one member's blog entries as a swipe-refreshable list that loads more on scroll, with a
 * popup menu for sort order, layout and a member filter. Its MemberBlogViewModel is scoped to the
 * sub_navigation_member_detail back-stack entry, so destinations inside that navigation graph
 * share one instance, and the member comes from the navigation arguments. onCreateView creates the
 * binding, adapter and popup. onViewCreated subscribes to the member view model and the
 * activity-wide ProfileViewModel, passing most events to MemberDetailCallback or to openBrowser
 * and openEditor. A single lock is shared by follow-triggered refreshes and the load-more guard.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavArgsLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.blog.MemberBlogViewModel
import app.blog.MenuType
import app.blog.ProfileViewModel
import app.databinding.SwipeListBinding
import app.fragment.BaseFragment
import app.fragment.InfiniteScrollListener
import app.fragment.MemberDetailAction
import app.fragment.MemberDetailCallback
import app.fragment.MemberDetailFragmentArgs
import app.fragment.MenuItemClickListener
import app.model.ListPopupMenu as PopupMenuItem
import app.model.ValueHolder
import app.type.ImageThumbMode as BlogLayout
import app.ui.adapter.ContentListAdapter
import app.ui.adapter.ListPopupMenuAdapter
import event.EventObserver as LiveDataObserverWrapper
import com.normeto.nogihouse.R
import app.blog.*

class MemberDetailFragment : BaseFragment() {

    private var popupWindow: ListPopupWindow? = null
    @JvmField var binding: SwipeListBinding? = null
    private var adapter: ContentListAdapter? = null

    // getBackStackEntry throws when that destination is not on the back stack, so this fragment
    // must be reached inside that navigation graph.
    val memberDetailViewModel by viewModels<MemberBlogViewModel>({ NavHostFragment.findNavController(this).getBackStackEntry(R.id.sub_navigation_member_detail) })
    val sharedViewModel by activityViewModels<ProfileViewModel>()
    // Parses MemberDetailFragmentArgs from the fragment's arguments on first access.
    // requireArguments throws if no arguments were set.
    private val blogSettingViewModel by NavArgsLazy(MemberDetailFragmentArgs::class) { requireArguments() }
    // Taken by the follow observer around its refresh and by the load-more listener around its
    // guard check.
    @JvmField val lock = Any()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu and onOptionsItemSelected get called for this
        // fragment.
        setHasOptionsMenu(true)
        // The member is reassigned from the arguments on every creation. Members load only on a
        // first creation, so after a recreation the back-stack-scoped view model keeps its earlier
        // results.
        memberDetailViewModel.member = blogSettingViewModel.individualMember
        if (savedInstanceState == null) {
            memberDetailViewModel.loadMembers()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_member_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SwipeListBinding.inflate(inflater, container, false)
        binding?.let { inflated ->
            inflated.viewModel = memberDetailViewModel
            inflated.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = ContentListAdapter(memberDetailViewModel).also { this@MemberDetailFragment.adapter = it }
                // blogListAdapter resolves to the fragment's own field, which exposes the same
                // adapter instance outside the class.
                blogListAdapter = this@MemberDetailFragment.adapter
                // Each binding gets its own load-more listener, built around that binding's
                // RecyclerView and SwipeRefreshLayout.
                addOnScrollListener(loadMoreListener(inflated))
            }
        }
        // Sets BLOG_MENU directly on the shared menuEvent. Assigning value requires the main
        // thread, which onCreateView runs on.
        sharedViewModel.menuEvent.value = ValueHolder(MenuType.BLOG_MENU)
        // The popup is rebuilt for each new view, so its rows reflect the current order, layout
        // and member.
        showSortMenu()
        return binding!!.root
    }

    override fun onDestroyView() {
        binding?.recyclerView?.run {
            // Detaches the adapter before the binding is nulled, so the adapter is released from
            // the destroyed view.
            adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_setting -> {
                // Only open_setting is handled. It navigates to the blog settings destination with
                // an empty argument bundle.
                NavHostFragment.findNavController(this).navigate(R.id.action_global_navigation_blog_setting, Bundle(), null)
            }
        }
        // Returns false for every item, open_setting included, so the selection is not reported as
        // consumed.
        return false
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            memberDetailViewModel.run {
                // The settings store is refreshed only when the settings LiveData holds a value
                // and an activity is attached.
                if (settings.value != null) {
                    settingsStore.refresh(activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a member set, the action bar shows that member's name. Without one, the title is
        // left unchanged.
        memberDetailViewModel.member?.let { member ->
            (activity as? AppCompatActivity)?.supportActionBar?.title = member.name
        }
        memberDetailViewModel.run {
            loadingMember.observe(viewLifecycleOwner) { loading ->
                if (loading == true) {
                    // A true loading value swaps in placeholder rows. False or null leaves the
                    // list as it is.
                    adapter?.submitList(loadingItems)
                }
            }
            // Any networking emission, whatever its value, replaces the list with the networking
            // placeholder rows.
            networking.observe(viewLifecycleOwner) {
                adapter?.submitList(networkingItems)
            }
            members.observe(viewLifecycleOwner) { members ->
                adapter?.submitList(members ?: loadingItems)
                // After each members update, the list scrolls to previousTopPosition held in the
                // view model rather than to the top. A null update shows the loading rows instead.
                binding?.recyclerView?.scrollToPosition(memberDetailViewModel.previousTopPosition)
            }
            // Each MemberDetailCallback receives this fragment and a different integer. The
            // observers in this method use 3, 5, 6, 7, 9 and 10.
            errorMember.observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(MemberDetailCallback(this@MemberDetailFragment, 3))
            )
            blog.observe(viewLifecycleOwner, LiveDataObserverWrapper { selected ->
                openBrowser(selected)
            })
            // Unlike its neighbours, settingChanged uses a plain Observer that builds a fresh
            // callback 5 for each emission and invokes it directly.
            settingChanged.observe(
                viewLifecycleOwner,
                Observer<Any?> { MemberDetailCallback(this@MemberDetailFragment, 5).invoke(it) }
            )
            values.observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(MemberDetailCallback(this@MemberDetailFragment, 6))
            )
            editMode.observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(MemberDetailCallback(this@MemberDetailFragment, 7))
            )
            // A null share text becomes an empty string before the editor opens.
            shareText.observe(viewLifecycleOwner, LiveDataObserverWrapper { shareText ->
                openEditor((shareText as String?).orEmpty(), isFromGroup = true)
            })
        }
        sharedViewModel.run {
            loading.observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(MemberDetailCallback(this@MemberDetailFragment, 9))
            )
            data.observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(MemberDetailCallback(this@MemberDetailFragment, 10))
            )
            follow.observe(viewLifecycleOwner, LiveDataObserverWrapper { follow ->
                if (follow == true) {
                    // Only a true follow value triggers a refresh. It takes the same lock as the
                    // load-more guard.
                    synchronized(lock) {
                        memberDetailViewModel.refresh(follow, notified = true)
                    }
                }
            })
            profile.observe(viewLifecycleOwner, LiveDataObserverWrapper {
                // Profile changes rebind only the visible rows rather than resubmitting the whole
                // list.
                scheduleNotifyVisibleItemsChanged()
            })
        }
    }

    fun showSortMenu() {
        // Each call replaces popupWindow with a new ListPopupWindow built from the view model's
        // current state.
        popupWindow = ListPopupWindow(requireContext()).apply {
            val viewModel = memberDetailViewModel
            val orderAction = MemberDetailAction(this@MemberDetailFragment, 0)
            val orderItem = if (viewModel.isAscending) {
                PopupMenuItem(R.drawable.ic_baseline_arrow_upward_24, R.string.blog_menu_order_asc, orderAction)
            } else {
                PopupMenuItem(R.drawable.ic_baseline_arrow_downward_24, R.string.blog_menu_order_desc, orderAction)
            }
            val normalAction = MemberDetailAction(this@MemberDetailFragment, 1)
            // A layout row appears only when it differs from the current layout. Example: layout
            // NORMAL, ascending order and a preselected member give two rows, thumbnails then
            // ascending order. Layout IMAGE_THUMBS, descending order and no member give three
            // rows: normal list, descending order and member filter.
            val normalItem = if (viewModel.layout == BlogLayout.NORMAL) null
            else PopupMenuItem(R.drawable.ic_baseline_list_24, R.string.blog_menu_layout_normal, normalAction)
            val thumbsAction = MemberDetailAction(this@MemberDetailFragment, 2)
            val thumbsItem = if (viewModel.layout == BlogLayout.IMAGE_THUMBS) null
            else PopupMenuItem(
                R.drawable.ic_baseline_photo_library_24,
                R.string.blog_menu_layout_image_thumbs,
                thumbsAction
            )
            val filterAction = MemberDetailAction(this@MemberDetailFragment, 3)
            // The member filter is only offered when no member is preselected
            val menu = listOfNotNull(
                normalItem,
                thumbsItem,
                orderItem,
                if (viewModel.member == null) {
                    PopupMenuItem(R.drawable.ic_baseline_people_24, R.string.blog_menu_filter_by_member, filterAction)
                } else null
            )
            // The adapter and the click listener get separate copies of the same list, so a
            // clicked position maps to the row that was drawn.
            setAdapter(ListPopupMenuAdapter(requireContext(), ArrayList(menu)))
            setOnItemClickListener(MenuItemClickListener(this, ArrayList(menu), 1))
            // getDimension returns pixels as a float, and toInt drops any fraction.
            width = resources.getDimension(R.dimen.blog_menu_width).toInt()
            isModal = true
        }
    }

    // Rebinds the rows currently shown in the list
    private fun scheduleNotifyVisibleItemsChanged() {
        // Needs binding to be set, so this works only while the view exists. Example: if row 12 is
        // the first visible row and 6 child views are attached, rows 12 through 17 are rebound.
        val firstPosition =
            (binding!!.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val childCount = binding!!.recyclerView.childCount
        binding!!.recyclerView.adapter?.notifyItemRangeChanged(firstPosition, childCount)
    }

    /** The sort/layout popup (MemberDetailCallback 9 shows it at the main screen's fab). */
    val menuPopup: ListPopupWindow? get() = popupWindow

    /** The blogs' adapter, as MemberDetailCallback submits to it. */
    @JvmField var blogListAdapter: ContentListAdapter? = null

    /** Rebinds the rows now shown (MemberDetailAction after a layout change). */
    fun notifyVisibleItemsChanged() = scheduleNotifyVisibleItemsChanged()

    /** Load-more on scroll: unless mid-layout or already refreshing, the next page loads. */
    private fun loadMoreListener(bound: SwipeListBinding) = object : InfiniteScrollListener() {
        override fun onLoadMore() {
            synchronized(lock) {
                // Loading is skipped while the RecyclerView is mid-layout or a swipe refresh is
                // running. The lock covers only this check, so loadMore runs after the lock is
                // released.
                if (bound.recyclerView.isInLayout || bound.swipeRefreshLayout.isRefreshing) return
            }
            memberDetailViewModel.loadMore()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /** MemberDetailCallback 11's action: rebuilds the popup. */
        @JvmStatic
        fun onActionTriggered(fragment: MemberDetailFragment) = fragment.showSortMenu()
    }
}
