package listener

import app.viewer.ImageViewerOverlay
import com.stfalcon.imageviewer.listeners.OnDismissListener

/**
 * Dismiss listener of the blog image viewer (kind 29): once the viewer is closed, the view model no
 * longer records it as open, so it is not shown again on resume.
 */
class ResetOnDismiss(private val overlay: ImageViewerOverlay, private val kind: Int) : OnDismissListener {
    override fun onDismiss() {
        overlay.viewModel.isLoadingMore = false
        overlay.viewModel.isFromCache = false
    }
}
