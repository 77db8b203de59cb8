package app.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ImageItemBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Load listener of a blog image element (ElementViewHolder): once the image is ready the
 * downloading placeholder (imageView) is hidden; on failure the placeholder stays.
 */
class ImageListener(private val binding: ImageItemBinding, private val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        binding.imageView.visibility = View.GONE
        return false
    }
}
