package app.viewer

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.loader.ImageLoader

/** How the blog image viewer loads each page (BlogViewerFragment, kind 19): the image URL, by Glide. */
class BlogImageLoader(private val kind: Int) : ImageLoader<Any?> {
    override fun loadImage(imageView: ImageView, image: Any?) {
        Glide.with(imageView).load(image as? String).into(imageView)
    }
}
