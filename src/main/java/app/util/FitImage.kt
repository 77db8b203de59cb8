package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** Loads the image at [url] into this view, fitted to it; with [crossFade], it fades in. */
fun ImageView.fitImage(url: String, crossFade: Boolean) {
    val request = Glide.with(this).load(url).fitCenter()
    (if (crossFade) request.transition(DrawableTransitionOptions.withCrossFade()) else request).into(this)
}
