/*
 * Shows the schedule list and wires its view-model LiveData to the screen. onCreateView builds the
 * binding, a sticky-header layout with dividers and a MultiTypeAdapter, keeping both in fields;
 * onViewCreated then registers observers, most of which forward values to NewsPagerLambda with a
 * case number. ScheduleViewModel is scoped to this fragment, while the member, search and date
 * view models are shared with the activity, and the date and category choices arrive through them.
 * Observers use viewLifecycleOwner and onDestroyView clears the adapter and binding, so both are
 * null outside the view's lifetime.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.blog.DateViewModel
import app.blog.MemberListViewModel
import app.blog.ProfileViewModel
import app.blog.ScheduleViewModel
import app.blog.SearchViewModel
import app.databinding.FragmentScheduleBinding
import app.ui.adapter.MultiTypeAdapter
import app.blog.ListViewModel
import event.EventObserver
import androidx.lifecycle.Observer
import com.normeto.sakamichihouse.interface_.layout_manager.StickyHeadersLinearLayoutManager

class ScheduleFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so its items outlive a destroyed view but not the fragment.
     */
    val viewModel: ScheduleViewModel by viewModels()
    /**
     * This field holds the Lazy delegate, not the view model; callers read its value to get the
     * ProfileViewModel.
     */
    @JvmField val pushViewModel = activityViewModels<ProfileViewModel>()
    val memberViewModel: ListViewModel by activityViewModels()
    /**
     * Same class and activity scope as categoryViewModel, so both resolve to one SearchViewModel
     * instance.
     */
    private val listViewModel: SearchViewModel by activityViewModels()
    val headerViewModel: DateViewModel by activityViewModels()

    @JvmField var binding: FragmentScheduleBinding? = null

    /** The category dialog's choice (CategoryChoiceDialogFragment), as NewsPagerLambda reads it. */
    @JvmField val categoryViewModel = activityViewModels<SearchViewModel>()
    @JvmField var adapter: MultiTypeAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // items must already hold a list here; reloading only when it is empty keeps loaded rows
        // when the view is recreated.
        if (viewModel.items.value!!.isEmpty()) {
            viewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before its variables are set, and its LiveData expressions follow
        // the view lifecycle rather than the fragment's.
        val root = FragmentScheduleBinding.inflate(inflater, container, false).apply {
            binding = this // DataBinding
            viewModel = this@ScheduleFragment.viewModel // Data variable
            lifecycleOwner = viewLifecycleOwner
        }
        root.recyclerView.run {
            this@run.layoutManager = StickyHeadersLinearLayoutManager<Any>(requireContext())
            this@run.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
            // The adapter also goes into the field because the itemsChanged observer submits lists
            // through it.
            adapter = MultiTypeAdapter(viewModel).also {
                this@ScheduleFragment.adapter = it
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.itemsChanged.observe(viewLifecycleOwner) {
            // Empty results are never submitted, so the adapter keeps its previous rows while only
            // the empty text changes; non-empty lists are copied into a new ArrayList each time.
            val isEmptyList = viewModel.items.value!!.isEmpty()
            if (isEmptyList.not()) {
                adapter?.submitList(ArrayList<Any>(viewModel.items.value!!))
            }
            binding?.emptyText?.apply {
                // Display "empty text" if list is empty
                visibility = if (isEmptyList) View.VISIBLE else View.GONE
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Reads the current items rather than the emitted state: with 0 rows pull to refresh
            // is disabled.
            val isEmptyList = viewModel.items.value!!.isEmpty()
            // Switch off pull to refresh if list is empty
            binding?.swipeContainer?.isEnabled = isEmptyList.not()
        }

        // The rows as they are, an empty month too (NewsPagerLambda 0), and the API's error (1).
        viewModel.items.observe(viewLifecycleOwner, Observer<Any?> { NewsPagerLambda(this, 0).invoke(it) })
        // Null loading states never reach NewsPagerLambda case 1.
        viewModel.loadingState.observe(viewLifecycleOwner) { if (it != null) NewsPagerLambda(this, 1).invoke(it) }

        // Trigger in-app navigation when item is tapped
        viewModel.selectedItem.observe(viewLifecycleOwner, EventObserver { NewsPagerLambda(this, 2).invoke(it) })

        // Circular progress (pull to refresh)
        viewModel.refreshing.observe(viewLifecycleOwner) { loading ->
            binding?.swipeContainer?.let { it.isRefreshing = loading }
        }
        // Each emission builds a fresh EventObserver and hands it the value directly instead of
        // registering it with the LiveData.
        viewModel.month.observe(viewLifecycleOwner) { cal ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 4).invoke(it) }.onChanged(cal)
        }
        // The event content must be an Int? row position; null skips the scroll.
        viewModel.week.observe(viewLifecycleOwner) { week ->
            EventObserver { (it as Int?)?.let { binding?.recyclerView?.scrollToPosition(it) } }.onChanged(week)
        }
        viewModel.day.observe(viewLifecycleOwner) { day ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 6).invoke(it) }.onChanged(day)
        }

        // The members button: the member filter dialog opens on the loaded members
        viewModel.memberState.observe(viewLifecycleOwner) { isLoading ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 7).invoke(it) }.onChanged(isLoading)
        }

        viewModel.memberFilter.observe(viewLifecycleOwner) { selectedFilter ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 8).invoke(it) }.onChanged(selectedFilter)
        }

        memberViewModel.state.observe(viewLifecycleOwner) { listState ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 9).invoke(it) }.onChanged(listState)
        }
        memberViewModel.error.observe(viewLifecycleOwner) { error ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 10).invoke(it) }.onChanged(error)
        }
        listViewModel.resultsLive.observe(viewLifecycleOwner) { items ->
            // The category dialog's choice applies to the schedule
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 11).invoke(it) }.onChanged(items)
        }
        listViewModel.suggestionsLive.observe(viewLifecycleOwner) { suggestions ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 12).invoke(it) }.onChanged(suggestions)
        }
        // The date picker's choice applies to the schedule
        headerViewModel.dateLive.observe(viewLifecycleOwner) { date ->
            EventObserver { NewsPagerLambda(this@ScheduleFragment, 13).invoke(it) }.onChanged(date)
        }
    }

    override fun onDestroyView() {
        // Remove adapter and release resources
        binding?.recyclerView?.adapter = null
        // After this the binding is null, so the safe calls in the observers do nothing.
        binding = null
        super.onDestroyView()
    }
}
