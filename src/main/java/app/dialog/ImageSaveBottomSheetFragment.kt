package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.blog.PagerViewModel
import app.databinding.ImageBinding

class ImageSaveBottomSheetFragment: BaseEventDialogFragment() {

    private val viewModel by viewModels<PagerViewModel>({ requireParentFragment() })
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
        // The image the viewer posted on its PagerViewModel shows here (ThumbnailBinder 0); once the
        // tap on the sheet has posted it as the pageEvent, the sheet closes (ThumbnailBinder 1).
        viewModel.pageLive.observe(viewLifecycleOwner) { ThumbnailBinder(this, 0).invoke(it) }
        val shown = viewModel.pageEvent.value
        viewModel.pageEvent.observe(viewLifecycleOwner) { if (it !== shown) ThumbnailBinder(this, 1).invoke(Unit) }
    }
}
