// Stand-in for the image viewer library's (StfalconImageViewer, not served) viewer view, under the name the app uses:
// one image at a time with the overlay on top; no paging gestures, zoom or transitions.
package viewerviews

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import config.ImageViewerConfig

class ImageViewerView<T>(context: Context, private val config: ImageViewerConfig<T>) : FrameLayout(context) {
    val imageView = ImageView(context)

    /** The page shown. Setting it shows that image; a change of page tells the page listener. */
    var currentPosition: Int = -1
        set(value) {
            val changed = field != -1 && field != value
            field = value
            config.imageLoader.loadImage(imageView, config.images[value])
            if (changed) config.pageListener?.onImageChange(value)
        }

    init {
        setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        config.overlayView?.let { addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        if (config.images.isNotEmpty()) currentPosition = config.startPosition
    }
}
