package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.blog.PagerViewModel
import app.databinding.ImageBinding

class ImageSaveBottomSheetFragment: BaseEventDialogFragment() {

    private val viewModel by viewModels<PagerViewModel>()
    /**
     * Set in onCreateView() and cleared in onDestroyView(); the observers below return early while it is null.
     */
    var binding: ImageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ImageBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return this.binding!!.root
    }

    /**
     * The binding is dropped before super.onDestroyView(), so no view reference is kept after the view goes.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pageLive.observe(viewLifecycleOwner, { pageCount ->
            val binding = binding ?: return@observe
            val currentItem = binding.imageTab.selectedTabPosition
            // Skips the update when the selected tab lies at or beyond the new page count.
            if (pageCount > 0 && currentItem < pageCount) {
                (0 until pageCount)
                    .map { "${it.inc()}" }
                    .forEachIndexed { index, item ->
                        val currentTab = binding.imageTab.getTabAt(index) ?: binding.imageTab.newTab()
                        val text = currentTab.text
                        // A tab without text is treated as just created and not yet added.
                        if (text == null) {
                            currentTab.text = item
                            binding.imageTab.addTab(currentTab)
                        } else {
                            if (text != item) {
                                currentTab.text = item
                            }
                        }
                    }
            }
        })
        viewModel.selectedLive.observe(viewLifecycleOwner) { selected ->
            binding?.imageTab?.selectTab(binding?.imageTab?.getTabAt(selected))
        }
    }
}
