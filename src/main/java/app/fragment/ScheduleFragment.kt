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
import app.blog.PushViewModel
import app.blog.ScheduleViewModel
import app.blog.SearchViewModel
import app.databinding.FragmentScheduleBinding
import app.ui.adapter.MultiTypeAdapter
import com.normeto.sakamichihouse.interface_.layout_manager.StickyHeadersLinearLayoutManager

class ScheduleFragment : BaseFragment() {
    private val viewModel: ScheduleViewModel by viewModels()
    private val pushViewModel: PushViewModel by activityViewModels()
    private val memberViewModel: MemberListViewModel by viewModels()
    private val listViewModel: SearchViewModel by viewModels()
    private val headerViewModel: DateViewModel by viewModels()

    private var binding: FragmentScheduleBinding? = null
    private var adapter: MultiTypeAdapter? = null

    /**
     * Reloads only when items is empty, so data that is already loaded is kept. items.value must
     * be non-null or this throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (viewModel.items.value!!.isEmpty()) {
            viewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = FragmentScheduleBinding.inflate(inflater, container, false).apply {
            // binding is assigned inside apply, so the binding!! in the return below holds.
            binding = this // DataBinding
            viewModel = this@ScheduleFragment.viewModel // Data variable
            lifecycleOwner = viewLifecycleOwner
        }
        root.recyclerView.run {
            this@run.layoutManager = StickyHeadersLinearLayoutManager<Any>(requireContext())
            this@run.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
            adapter = MultiTypeAdapter(viewModel).also {
                // The fragment keeps its own reference so the observers below can push lists into
                // the adapter.
                this@ScheduleFragment.adapter = it
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.itemsChanged.observe(viewLifecycleOwner) {
            val isEmptyList = viewModel.items.value!!.isEmpty()
            // An empty list is never passed to the adapter, so the previous rows stay and only the
            // empty text changes.
            if (isEmptyList.not()) {
                adapter?.submitList(ArrayList(viewModel.items.value!!))
            }
            binding?.emptyText?.apply {
                // Display "empty text" if list is empty
                visibility = if (isEmptyList) View.VISIBLE else View.GONE
            }
        }
        // Pull to refresh is enabled only when there are items. This is re-checked on each
        // loading-state change.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            val isEmptyList = viewModel.items.value!!.isEmpty()
            // Switch off pull to refresh if list is empty
            binding?.swipeContainer?.isEnabled = isEmptyList.not()
        }

        // Trigger in-app navigation when item is tapped
        viewModel.selectedItem.observe(viewLifecycleOwner) { selected ->
            val found = pushViewModel.scheduled.value!!.indexOfFirst { item -> // Check if item is register for push notification
                item.title.equals(selected.title, true)
            }
            // indexOfFirst returns -1 when no scheduled title matches, ignoring case.
            val isScheduled = found != -1
            // With no member selected, the tap is dropped and no navigation happens.
            val individual = memberViewModel.selectedItem.value ?: return@observe
            val action = ScheduleFragmentDirections.navigateToPushAdd(
                selected, individual, isScheduled)
            findNavController().navigate(action)
        }

        // Circular progress (pull to refresh)
        viewModel.refreshing.observe(viewLifecycleOwner) { loading ->
            binding?.swipeContainer?.let { it.isRefreshing = loading }
        }
        viewModel.month.observe(viewLifecycleOwner) { cal ->
            headerViewModel.dateLive.setCalendar(cal)
        }
        viewModel.week.observe(viewLifecycleOwner) { week ->
            headerViewModel.week = week
        }
        viewModel.day.observe(viewLifecycleOwner) { day ->
            headerViewModel.day = day
        }

        // Circular progress loading animation for member
        viewModel.memberState.observe(viewLifecycleOwner) { isLoading ->
            binding?.memberProgressBar?.isIndeterminate = isLoading
        }

        viewModel.memberFilter.observe(viewLifecycleOwner) { selectedFilter ->
            binding?.run {
                // With no toolbar title, contentEquals is skipped and null == true is false. So an
                // untitled toolbar never gets a title or listener here.
                if (schedulesToolbar.title?.contentEquals(selectedFilter.title)?.not() == true) { // Do not update text if it is equals
                    schedulesToolbar.title = selectedFilter.title
                    schedulesToolbar.setNavigationOnClickListener {
                        findNavController().navigateUp()
                    }
                }
            }
        }

        memberViewModel.state.observe(viewLifecycleOwner) { listState ->
            val isListLoaded = listState == MemberListViewModel.STATE_LOADED
            // Both memberState and this state drive memberProgressBar, and the latest emission
            // wins.
            binding?.memberProgressBar?.isIndeterminate = isListLoaded.not()
        }
        memberViewModel.error.observe(viewLifecycleOwner) { error ->
            binding?.emptyText?.isInvisible = error == null
        }
        listViewModel.resultsLive.observe(viewLifecycleOwner) { items ->
            // Update search results via adapter
            adapter?.submitList(items)
        }
        listViewModel.suggestionsLive.observe(viewLifecycleOwner) { suggestions ->
            binding?.emptyText?.isInvisible = suggestions.isNullOrEmpty()
        }
        // loadingState also writes swipeContainer.isEnabled, and whichever emits last decides it.
        headerViewModel.dateLive.observe(viewLifecycleOwner) { date ->
            binding?.swipeContainer?.isEnabled = date.isVisible.not()
        }
    }

    override fun onDestroyView() {
        // Remove adapter and release resources
        binding?.recyclerView?.adapter = null
        // After this, every binding?. call in the observers does nothing.
        binding = null
        super.onDestroyView()
    }
}
