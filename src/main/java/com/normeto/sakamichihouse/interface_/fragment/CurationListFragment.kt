/*
 * Shows a refreshable list of curated news items in a RecyclerView. The list is fed by a
 * fragment-scoped NewsListViewModel and is also driven by the activity-wide ProfileViewModel.
 * onCreate starts a load only when the news list is empty, and onCreateView builds the binding and
 * the adapter. onViewCreated then routes the view model's LiveData streams to that adapter, the
 * swipe-refresh indicator, a snackbar and the browser. The binding and adapter fields hold values
 * only between onCreateView and onDestroyView, so the observers reach them through safe calls.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.blog.NewsListViewModel
import app.blog.ProfileViewModel
import app.databinding.RefreshListBinding
import app.fragment.BaseFragment
import app.fragment.ListScrollListener
import app.ui.adapter.ContentListAdapter
import event.EventObserver as LiveDataObserverWrapper

class CurationListFragment : BaseFragment() {

    @JvmField var binding: RefreshListBinding? = null
    private var adapter: ContentListAdapter? = null

    private val curationViewModel by viewModels<NewsListViewModel>()
    private val sharedViewModel by activityViewModels<ProfileViewModel>()
    /**
     * Monitor object held around each refresh that the shared data stream triggers, so refresh
     * calls started from this fragment do not overlap.
     */
    @JvmField val lock = Any()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes news already holds a non-null list. A load starts only when that list is empty,
        // so a view model that survived a configuration change keeps its items.
        if (curationViewModel.news.value!!.isEmpty()) {
            curationViewModel.load()
        }
        // Asks the activity-wide view model to show its loading state each time this fragment is
        // created, whether or not a load was started above.
        sharedViewModel.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        binding!!.let { inflated ->
            inflated.viewModel = curationViewModel
            inflated.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                // Also stores the same adapter in the fragment's field, which the LiveData
                // observers submit lists to.
                adapter = ContentListAdapter(curationViewModel).also { this@CurationListFragment.adapter = it }
                addOnScrollListener(ListScrollListener(this@CurationListFragment, inflated, 1))
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding?.recyclerView?.run {
            // Removes the ListScrollListener before the binding is dropped, because that listener
            // was given both this fragment and the binding.
            clearOnScrollListeners()
            adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            curationViewModel.run {
                // The settings store is refreshed only once the settings LiveData holds a value.
                // With no attached activity, nothing happens.
                if (settings.value != null) {
                    settingsStore.refresh(activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        curationViewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                // While loading, placeholder rows replace the list. A false or null loading value
                // leaves the current list in place.
                adapter?.submitList(curationViewModel.loadingItems as List<Any>)
            }
        }
        curationViewModel.newsLive.observe(viewLifecycleOwner) { news ->
            adapter?.submitList((news ?: curationViewModel.loadingItems) as List<Any>)
            // Every news emission returns the list to the top (position 0), including a null
            // emission that falls back to placeholder rows.
            binding?.recyclerView?.scrollToPosition(DEFAULT_POSITION)
        }
        curationViewModel.errorsLive.observe(viewLifecycleOwner) { error ->
            binding?.root?.snackbar(text = error, longDuration = true)
        }
        curationViewModel.selectedNewsLive.observe(viewLifecycleOwner, LiveDataObserverWrapper { selected ->
            openBrowser(selected)
        })
        curationViewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            binding?.swipeRefreshLayout?.isRefreshing = (refreshing == true)
        }
        sharedViewModel.data.observe(viewLifecycleOwner, LiveDataObserverWrapper { data ->
            synchronized(lock) {
                // Each data emission reloads the curation list with that data, serialized by the
                // fragment's lock.
                curationViewModel.refresh(data)
            }
        })
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
