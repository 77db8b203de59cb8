package app.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import app.compat2.CompatHelper
import app.content.MediaStoreSaver
import app.data.AnalyticsLogger

/**
 * The web view's capture helper (BlogDetailViewModel2.requestLock): prepares a WebView for drawing
 * its whole page, draws it into a bitmap, and saves the bitmap to the media store. It also holds
 * the analytics logger and crash recorder the web view's client reports through.
 */
class AnalyticsHolder(kind: Int) {
    @JvmField val logger = AnalyticsLogger()
    @JvmField val compatHelper = CompatHelper()

    /** Draws in software, so the whole page (not only the part on screen) can be captured. */
    fun attach(webView: WebView) {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /** The blog viewer's name for attach. */
    fun applyWebSettings(webView: WebView) = attach(webView)

    /** The page drawn at its full content height; null when the view has no size. */
    fun captureBitmap(webView: WebView): Bitmap? {
        val width = webView.width
        val height = (webView.contentHeight * webView.scale).toInt().coerceAtLeast(webView.height)
        if (width <= 0 || height <= 0) return null
        return try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            bitmap
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /** Stores the bitmap as a new image in the media store. */
    fun saveBitmap(bitmap: Bitmap) = MediaStoreSaver.saveBitmap("jpeg", bitmap)

    companion object {
        /** Hands drawing back to the default layer once the capture is done. */
        @JvmStatic
        fun release(webView: WebView) {
            webView.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
