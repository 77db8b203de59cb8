/*
 * Shows the news feed in a RecyclerView bound to a NewsViewModel scoped to the
 * sub_navigation_news_list back-stack entry, plus an options menu that opens the news settings.
 * onCreate refreshes the list only when it is empty and asks the activity-wide ProfileViewModel to
 * fetch. onViewCreated forwards the loading, refreshing, items, error and newsIndex LiveData to
 * NewsListCallback instances, each with its own selector. Those callbacks read the adapter and
 * both view models through the public accessors at the end of the class.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.normeto.nogihouse.R
import app.blog.NewsViewModel
import app.blog.ProfileViewModel
import app.fragment.BaseFragment
import app.fragment.InfiniteScrollListener
import app.databinding.RefreshFeedBinding
import app.ui.adapter.ContentListAdapter

class NewsListFragment : BaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
    setHasOptionsMenu(true)

    // The !! throws if items has no value, and the refresh runs only on an empty list, so
    // returning to the fragment keeps the loaded items.
    if (listViewModel.items.value!!.isEmpty()) {
      // Reading listViewModel here looks up the sub_navigation_news_list back-stack entry, so that
      // graph must already be on the navigation back stack when onCreate runs.
      listViewModel.refresh()
    }

    // fetch runs on every onCreate, whether or not the list was refreshed.
    sharedViewModel.fetch()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    menu.run {
      inflater.inflate(R.menu.menu_news_list, this)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil
      .inflate<RefreshFeedBinding>(
        inflater,
        R.layout.fragment_news_list,
        container,
        false
      )
      .apply {
        this@NewsListFragment.binding = this
        viewModel = this@NewsListFragment.listViewModel
      }

    binding.recyclerView.run {
      val context = binding.recyclerView.context

      layoutManager = LinearLayoutManager(context)
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

      // The adapter is kept in a field so listAdapter can return it to callbacks.
      adapter = ContentListAdapter(listViewModel).also { this@NewsListFragment.adapter = it }
      // The scroll listener gets the fragment and the binding, so it must be removed before
      // binding is cleared.
      addOnScrollListener(app.fragment.ListScrollListener(this@NewsListFragment, binding, 3))
    }

    return binding.root
  }

  override fun onDestroyView() {
    binding?.recyclerView?.run {
      // Listeners are cleared and the adapter detached before binding is nulled, so the scroll
      // listener no longer runs against a view being destroyed.
      clearOnScrollListeners()
      adapter = null
    }

    binding = null

    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Navigates to the settings destination with an empty argument bundle.
      R.id.open_setting -> Bundle()
        .also { NavHostFragment.findNavController(this).navigate(R.id.action_global_navigation_news_setting, it) }
        .let { false }
      else -> false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    listViewModel.run {
      loading.observe(viewLifecycleOwner) { app.fragment.NewsListCallback(this@NewsListFragment, 4).invoke(it) }
      refreshing.observe(viewLifecycleOwner) { app.fragment.NewsListCallback(this@NewsListFragment, 0).invoke(it) }

      items.observe(viewLifecycleOwner) { app.fragment.NewsListCallback(this@NewsListFragment, 1).invoke(it) }
      error.observe(viewLifecycleOwner) { app.fragment.NewsListCallback(this@NewsListFragment, 2).invoke(it) }

      // newsIndex alone is wrapped in EventObserver; the other LiveData get plain observers.
      newsIndex.observe(viewLifecycleOwner, event.EventObserver(app.fragment.NewsListCallback(this@NewsListFragment, 3)))
    }

    sharedViewModel.data.observe(viewLifecycleOwner, ::onRefreshChanged)
  }

  private fun onRefreshChanged(value: Any?) {

  }

  /**
   * Scoping to the back-stack entry shares one NewsViewModel with every fragment using that entry
   * and keeps it alive as long as the entry stays on the back stack.
   */
  private val listViewModel by viewModels<NewsViewModel>({ NavHostFragment.findNavController(this).getBackStackEntry(R.id.sub_navigation_news_list) })

  private val sharedViewModel by activityViewModels<ProfileViewModel>()

  @JvmField var binding: RefreshFeedBinding? = null

  private var adapter: ContentListAdapter? = null

  @JvmField val lock = Any()

  companion object {
    private const val defaultIndex = 0
  }

  /** The list's adapter, the profile model and the list model as NewsListCallback reads them. */
  val listAdapter: ContentListAdapter? get() = adapter

  val profileViewModel: ProfileViewModel get() = sharedViewModel

  val newsViewModel: NewsViewModel get() = listViewModel
}
