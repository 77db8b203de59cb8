package app.viewer

import android.view.View

/** What the image viewer overlay reports its option button's clicks to (the button is the anchor for the save menu). */
interface OverlayListener {
    fun onOptionClick(anchor: View)
}
