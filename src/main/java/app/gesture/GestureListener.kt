package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.adapter.BlogViewerAdapter

/**
 * The gesture tracker every blog element shares (BlogViewerAdapter, kind 1). The element under the
 * finger has set the view model's touchedTag (ViewTouchListener); a tap and a long press are
 * handed to the adapter's BlogImageHandler.
 */
class GestureListener(private val adapter: BlogViewerAdapter, private val kind: Int) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        adapter.gestureListener.onTap()
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        adapter.gestureListener.onLongPress()
    }
}
