// Stand-in for the image viewer library's (StfalconImageViewer, not served) builder data, under the name the app uses.
package config

import android.view.View
import android.widget.ImageView
import com.stfalcon.imageviewer.listeners.OnDismissListener
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.stfalcon.imageviewer.loader.ImageLoader

/** What the viewer shows: the images, how each is loaded, where it starts, the overlay and the listeners. */
class ImageViewerConfig<T>(val images: List<T>, val imageLoader: ImageLoader<T>) {
    var startPosition: Int = 0
    var showOverlay: Boolean = true
    var pageListener: OnImageChangeListener? = null
    var dismissListener: OnDismissListener? = null
    var overlayView: View? = null
    var transitionView: ImageView? = null
}
