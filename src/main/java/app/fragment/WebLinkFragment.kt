package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.blog.FilterViewModel
import app.databinding.FragmentWebLinkBinding
import app.ui.adapter.ContentListAdapter
import event.EventObserver
import observers.WebLinkObserver
import com.normeto.nogihouse.R

class WebLinkFragment : BaseFragment() {
    private val viewModel : FilterViewModel by viewModels()

    private var binding: FragmentWebLinkBinding? = null
    private var adapter: ContentListAdapter? = null
    /** The links list's adapter as WebLinkObserver reads it (the same as [adapter]). */
    @JvmField var webLinkAdapter: ContentListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Binds to a view inflated from fragment_web_link instead of inflating through the binding
        // class.
        FragmentWebLinkBinding.bind(inflater.inflate(R.layout.fragment_web_link, container, false)).run {
            binding = this
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                this@run.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
                // Setup adapter
                adapter = ContentListAdapter(viewModel).also {
                    this@WebLinkFragment .adapter = it
                    webLinkAdapter = it
                }
            }
            // This returns from onCreateView itself, not only from run.
            return root
        }
    }

    override fun onDestroyView() {
        binding?.run {
            // Remove adapter and release resources
            recyclerView.adapter = null
        }
        // Cleared after the adapter is detached, so later binding?. calls do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.filterOptions.observe(viewLifecycleOwner) {
            // WebLinkObserver kind 0 submits the emitted list to webLinkAdapter.
            WebLinkObserver(this, 0).invoke(it)
        }
        // Scroll to position at the selected one
        viewModel.selectedFilterLive.observe(viewLifecycleOwner) { filter ->
            val index = (viewModel.filterOptions.value as List<Any?>).indexOf((filter as app.model.ValueHolder).value)
            // Skips scrolling when the view is gone or the layout manager is not a
            // LinearLayoutManager. indexOf gives -1 for a filter not in the options.
            val manager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return@observe
            manager.scrollToPosition(index)
        }
        // A tapped link (TextItemBinding posts it to selectedFilter) opens through Custom Tabs:
        // WebLinkObserver kind 1, handed each tap once.
        viewModel.selectedFilterLive.observe(viewLifecycleOwner, EventObserver(WebLinkObserver(this, 1)))
    }
}
