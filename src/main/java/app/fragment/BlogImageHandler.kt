package app.fragment

import android.view.View
import app.viewer.OverlayListener
import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment

/**
 * The blog viewer's image gestures: from the content list (BlogViewerAdapter's gesture tracker) a
 * tap on an image opens the image viewer at that image and a long press opens the save menu; from
 * the image viewer's overlay the option button opens the save menu anchored on it.
 */
class BlogImageHandler(private val fragment: BlogViewerFragment) : OverlayListener {

    /** The image last touched in the list (its URL is the view model's touchedTag), or -1. */
    private fun touchedIndex(): Int {
        val viewModel = fragment.viewerViewModel
        val url = viewModel.touchedTag as? String ?: return -1
        return viewModel.members?.indexOf(url) ?: -1
    }

    fun onTap() {
        val index = touchedIndex()
        if (index >= 0) fragment.showImageViewer(index, null)
    }

    fun onLongPress() {
        if (touchedIndex() >= 0) fragment.showSaveMenu(null)
    }

    override fun onOptionClick(anchor: View) {
        fragment.showSaveMenu(anchor)
    }
}
