// Stand-in for the image viewer library's (StfalconImageViewer, not served) dialog, under the name the app uses:
// a plain full-screen dialog holding the viewer view; no open/close animation.
package imageviewer

import android.app.Dialog
import android.content.Context
import config.ImageViewerConfig
import viewerviews.ImageViewerView

class ImageViewerDialog<T>(context: Context?, config: ImageViewerConfig<T>) {
    /** Whether the library would animate the opening from the transition view (it is not animated here). */
    var animate: Boolean = false
    val viewerView: ImageViewerView<T> = ImageViewerView(requireNotNull(context), config)
    val dialog: Dialog = Dialog(requireNotNull(context), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        setContentView(viewerView)
        setOnDismissListener { config.dismissListener?.onDismiss() }
    }
}
