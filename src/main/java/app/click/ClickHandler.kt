package app.click

import android.view.View
import app.viewer.ImageViewerOverlay

/** Click listener of the image viewer overlay's option button (kind 4): tells the overlay's listener, with the button as anchor. */
class ClickHandler(private val overlay: ImageViewerOverlay, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        overlay.listener?.onOptionClick(view)
    }
}
