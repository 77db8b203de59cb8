/*
 * Shows a refreshable list from RefreshViewModel through a MultiTypeAdapter with dividers between
 * rows. onCreate refreshes the activity-scoped ProfileViewModel and asks for a first load only if
 * no items are held. onCreateView builds the binding and list, onViewCreated subscribes loadState,
 * messageEvent and loadingState with the view lifecycle, and onDestroyView releases the adapter
 * and binding.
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
import app.databinding.RefreshRecyclerBindingBase
import event.EventObserver
import app.ui.adapter.MultiTypeAdapter
import app.state.LoadPhase as RefreshState
import app.fragment.BaseFragment
import observers.ShowRoomObserver
import app.blog.ProfileViewModel
import app.blog.RefreshViewModel
import widget.ItemDividerDecoration

class ShowRoomFragment : BaseFragment() {
    private var binding: RefreshRecyclerBindingBase? = null
    /**
     * Public field, set in onCreateView and not cleared when the view goes away.
     */
    @JvmField var adapter: MultiTypeAdapter? = null
    private val showRoomViewModel by viewModels<RefreshViewModel>()
    val sharedViewModel by activityViewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel.refresh()
        // The "!= true" check makes null count as empty: null or an empty list gives a load, while
        // a list with rows gives none.
        if (showRoomViewModel.items.value?.isNotEmpty() != true) {
            showRoomViewModel.refresh(RefreshState.INITIAL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = RefreshRecyclerBindingBase.inflate(inflater, container, false)
        binding!!.apply {
            viewModel = showRoomViewModel
            lifecycleOwner = viewLifecycleOwner
            this.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ItemDividerDecoration(context))
                adapter = MultiTypeAdapter(showRoomViewModel).also {
                    this@ShowRoomFragment.adapter = it
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter is detached first so the RecyclerView drops it before the binding reference
        // is lost.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showRoomViewModel.apply {
            loadState.observe(viewLifecycleOwner, Observer { ShowRoomObserver(this@ShowRoomFragment, 0).invoke(it) })
            messageEvent.observe(viewLifecycleOwner, EventObserver(ShowRoomObserver(this@ShowRoomFragment, 1)))
            // Each subscription uses the view lifecycle and ends with the view.
            loadingState.observe(viewLifecycleOwner, Observer { ShowRoomObserver(this@ShowRoomFragment, 2).invoke(it) })
        }
    }
}
