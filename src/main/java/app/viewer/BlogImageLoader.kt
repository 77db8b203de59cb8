package app.viewer

import android.widget.ImageView
import app.data.CoroutineUtil
import com.stfalcon.imageviewer.loader.ImageLoader

/** How the blog image viewer loads each page (BlogViewerFragment, kind 19): the image URL, fit inside the view. */
class BlogImageLoader(private val kind: Int) : ImageLoader<Any?> {
    override fun loadImage(imageView: ImageView, image: Any?) {
        CoroutineUtil.loadImage(imageView, image as? String, false)
    }
}
