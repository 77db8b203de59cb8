/*
 * Shows the list held by BlogTimelineViewModel in a RecyclerView with dividers and a scroll
 * listener. onCreate starts a load when the list is empty and refreshes the activity-scoped
 * ProfileViewModel. onViewCreated subscribes six streams with the view lifecycle, five from the
 * list view model and the scroll event from the shared one. onDestroyView removes the scroll
 * listeners and adapter before dropping the binding.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.normeto.nogihouse.R
import app.databinding.MessageListBindingBase
import event.EventObserver
import app.ui.adapter.ContentListAdapter
import app.fragment.BaseFragment
import app.fragment.ListScrollListener
import observers.WebNewsListObserver
import app.blog.BlogTimelineViewModel
import app.blog.ProfileViewModel
import widget.ItemDividerDecoration

class WebNewsListFragment : BaseFragment() {
    /**
     * Public field that is only valid between onCreateView and onDestroyView.
     */
    @JvmField var binding: MessageListBindingBase? = null
    @JvmField var adapter: ContentListAdapter? = null
    private val newsListViewModel by viewModels<BlogTimelineViewModel>()
    val sharedViewModel by activityViewModels<ProfileViewModel>()
    @JvmField val lock = Object()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes blogs already holds a list; a null value throws here instead of loading.
        if (newsListViewModel.blogs.value!!.isEmpty()) {
            newsListViewModel.load()
        }
        sharedViewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val listBinding = MessageListBindingBase.inflate(inflater, container, false)
        // Stored before the list is set up, so the field and the listener below refer to the same
        // binding.
        binding = listBinding
        listBinding.apply {
            viewModel = newsListViewModel
            this.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ItemDividerDecoration(context))
                adapter = ContentListAdapter(newsListViewModel).also {
                    this@WebNewsListFragment.adapter = it
                }
                // The listener is handed both this fragment and the binding, so it keeps
                // references to the view until it is removed in onDestroyView.
                addOnScrollListener(ListScrollListener(this@WebNewsListFragment, listBinding, 4))
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding?.recyclerView?.apply {
            // Removing the listeners first stops them from holding the fragment and binding after
            // the view is gone.
            clearOnScrollListeners()
            adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        newsListViewModel.apply {
            status.observe(viewLifecycleOwner, Observer { WebNewsListObserver(this@WebNewsListFragment, 0).invoke(it) })
            loadState.observe(viewLifecycleOwner, Observer { WebNewsListObserver(this@WebNewsListFragment, 1).invoke(it) })
            message.observe(viewLifecycleOwner, Observer { WebNewsListObserver(this@WebNewsListFragment, 2).invoke(it) })
            refreshEvent.observe(viewLifecycleOwner, EventObserver(WebNewsListObserver(this@WebNewsListFragment, 3)))
            errorState.observe(viewLifecycleOwner, Observer { WebNewsListObserver(this@WebNewsListFragment, 4).invoke(it) })
            // The scroll event comes from the activity-scoped view model but is observed with this
            // view's lifecycle, so it stops when the view is destroyed.
            sharedViewModel.scrollEvent.observe(viewLifecycleOwner, EventObserver(WebNewsListObserver(this@WebNewsListFragment, 5)))
        }
    }
}
