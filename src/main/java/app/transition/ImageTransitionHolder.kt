/*
 * Holds the views for an image transition: an optional source image, the target image and the
 * frame around it. createTransition builds a transition with an isLarge-dependent duration whose
 * end action wraps the click handler, while animateToTarget feeds the source's visible rectangles
 * to helper calls on the target views and slides the container's parent back to zero vertical
 * translation.
 */
package app.transition

import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.listener.TransitionCallbacks
import kotlin.Function0 as ClickHandler

/**
 * 图片过渡动画的持有类。
 */
class ImageTransitionHolder(
    val sourceImage: ImageView?,
    val targetImage: ImageView,
    val targetContainer: FrameLayout
) {
    var isLarge: Boolean = false
    var isExpanded: Boolean = false

    fun createTransition(clickHandler: ClickHandler<*>): m2.a_2 {
        return m2.a_2().apply {
            J(if (isLarge) 250L else 200L)
            K(DecelerateInterpolator())
            a(
                TransitionCallbacks(
                    TransitionEndAction(clickHandler, 0),
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Throws if the container has no parent or its parent is not a ViewGroup.
     */
    fun requireParentGroup(): ViewGroup {
        return targetContainer.parent as ViewGroup
    }

    fun animateToTarget() {
        sourceImage?.let { source ->
            if (com.bumptech.glide.f_2.F(source)) {
                val visibleRect = Rect()
                // Local coordinates of the visible part; negated left and top are passed, e.g. a
                // source clipped 30 px at the top gives -30.
                source.getLocalVisibleRect(visibleRect)
                com.bumptech.glide.f_2.P(targetImage, source.width, source.height)
                com.bumptech.glide.f_2.d(
                    targetImage,
                    -visibleRect.left,
                    -visibleRect.top,
                    null,
                    null
                )
                val globalVisibleRect = Rect()
                source.getGlobalVisibleRect(globalVisibleRect)
                com.bumptech.glide.f_2.P(
                    targetContainer,
                    globalVisibleRect.width(),
                    globalVisibleRect.height()
                )
                com.bumptech.glide.f_2.d(
                    targetContainer,
                    globalVisibleRect.left,
                    globalVisibleRect.top,
                    globalVisibleRect.right,
                    globalVisibleRect.bottom
                )
            }
            // Runs even when the check above fails, so the parent is reset whenever a source image
            // exists.
            val parentGroup = requireParentGroup()
            parentGroup.animate()
                .translationY(0F)
                .setDuration(if (isLarge) 250L else 200L)
                .start()
        }
    }
}
