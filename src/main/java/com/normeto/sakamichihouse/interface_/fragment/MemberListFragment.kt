/*
 * Shows a member list in a RecyclerView bound to a fragment-scoped MemberListViewModel, fetching
 * members only when its data starts empty. Each LiveData of that model is observed in
 * onViewCreated and forwarded to a MemberListCallback built with its own selector. The callbacks
 * and the activity-wide ProfileViewModel's refreshEvent reach the rows through listAdapter,
 * binding and refreshVisibleRange. Those members are only usable between onCreateView and
 * onDestroyView, because binding is null outside that span and refreshVisibleRange dereferences it
 * with !!.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.normeto.nogihouse.R
import app.blog.ProfileViewModel
import app.blog.MemberListViewModel
import app.ui.adapter.ContentListAdapter
import app.fragment.BaseFragment
import app.databinding.RefreshListBinding2
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import app.fragment.MemberListCallback
import event.EventObserver

class MemberListFragment : BaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The !! throws if data has no value yet, so the view model must start data with a non-null
    // list.
    val data = viewModel.data.value!!
    if (data.isEmpty()) {
      val viewModel = viewModel
      // The fetch runs in viewModelScope rather than the fragment's scope, so it is not cancelled
      // when the fragment is destroyed and recreated while the view model is kept.
      viewModel.viewModelScope.launch {
        viewModel.fetchMembers()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<RefreshListBinding2>(
      inflater,
      R.layout.fragment_member_list,
      container,
      false
    ).apply {
      this@MemberListFragment.binding = this
      viewModel = this@MemberListFragment.viewModel
      // Lets the layout's binding expressions follow the view model's LiveData for the current
      // view's lifetime.
      lifecycleOwner = viewLifecycleOwner
    }

    binding.recyclerView.run {
      val context = binding.recyclerView.context

      layoutManager = LinearLayoutManager(context)
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      // The same adapter is kept in both the private field and listAdapter, so callbacks and this
      // fragment refer to one instance.
      adapter = ContentListAdapter(viewModel).also { this@MemberListFragment.adapter = it }
      listAdapter = this@MemberListFragment.adapter
    }

    return binding.root
  }

  override fun onDestroyView() {
    // Detaching the adapter lets the RecyclerView drop its adapter once the view is destroyed, and
    // nulling binding makes later refreshVisibleRange calls fail fast.
    binding?.recyclerView?.adapter = null
    binding = null

    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()

    // refreshEvent is observed only while the fragment is resumed, so refreshes fire only while it
    // is in the foreground.
    sharedViewModel.refreshEvent.removeObservers(viewLifecycleOwner)
  }

  override fun onResume() {
    // The observer is registered before super.onResume.
    sharedViewModel.refreshEvent.observe(viewLifecycleOwner) {
      refreshVisibleRange(this)
    }

    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.run {
      kind.observe(viewLifecycleOwner, ::onRefreshChanged)
      items.observe(viewLifecycleOwner, Observer<Any?> { callback(2).invoke(it) })

      empty.observe(viewLifecycleOwner, Observer<Any?> { callback(7).invoke(it) })
      loading.observe(viewLifecycleOwner, Observer<Any?> { callback(1).invoke(it) })
      // Null errors are dropped, so callback 3 only ever receives a non-null value.
      error.observe(viewLifecycleOwner, Observer<Any?> { if (it != null) callback(3).invoke(it) })

      // selected and message are wrapped in EventObserver instead of a plain Observer.
      selected.observe(viewLifecycleOwner, EventObserver { callback(4).invoke(it) })
      message.observe(viewLifecycleOwner, EventObserver { callback(5).invoke(it) })
    }
  }

  private fun onRefreshChanged(value: Any?) {
  }

  /** The observer behind each of the list's LiveData (MemberListCallback's selectors). */
  private fun callback(selector: Int) = MemberListCallback(this, selector)

  /** The rows' adapter, as MemberListCallback submits to it. */
  @JvmField var listAdapter: ContentListAdapter? = null

  private val viewModel by viewModels<MemberListViewModel>()

  val sharedViewModel by activityViewModels<ProfileViewModel>()

  private var adapter: ContentListAdapter? = null

  @JvmField var binding: RefreshListBinding2? = null

  companion object {
    private const val defaultIndex = 0

    /** MemberListCallback's name for refreshVisibleRange. */
    @JvmStatic
    fun refreshList(fragment: MemberListFragment) = refreshVisibleRange(fragment)

    /**
     * Rebinds only the rows currently laid out, e.g. first visible position 10 with 6 attached
     * children calls notifyItemRangeChanged(10, 6), covering positions 10 to 15.
     */
    fun refreshVisibleRange(fragment: MemberListFragment) {
      val firstVisibleItemPosition =
        (fragment.binding!!.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
      // childCount counts the attached child views, not the adapter's total item count.
      val itemCount = fragment.binding!!.recyclerView.childCount
      fragment.binding!!.recyclerView.adapter?.notifyItemRangeChanged(firstVisibleItemPosition, itemCount)
    }
  }
}
