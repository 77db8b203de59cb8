package app.data

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener

/**
 * The app's image loading into an ImageView (Glide): by URL, cropped to the view's centre or fit
 * inside it, optionally with a request listener, a transition and a placeholder. The official
 * site's host is read from the `nogihouse.site` setting.
 */
object CoroutineUtil {
    private const val OFFICIAL_SITE = "https://www.nogizaka46.com"

    private fun site(url: String): String =
        url.replace(OFFICIAL_SITE, System.getProperty("nogihouse.site", OFFICIAL_SITE))

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, centerCrop: Boolean = false) {
        val request = Glide.with(view).load(url?.let { site(it) })
        if (centerCrop) request.centerCrop().into(view) else request.fitCenter().into(view)
    }

    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String,
        listener: RequestListener<Drawable>?,
        transition: DrawableTransitionOptions?,
        placeholder: Drawable?,
    ) {
        var request = Glide.with(view).load(site(url)).listener(listener).placeholder(placeholder)
        if (transition != null) request = request.transition(transition)
        request.into(view)
    }
}
