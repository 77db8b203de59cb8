/*
 * Touch listener for two blog screens, chosen by kind. Kind 0 records the touched view's tag on
 * the blog detail view model and lets a gesture detector decide whether to consume the event.
 * Other kinds select the bound blog when a touch is lifted and never consume the event.
 */
package app.ui.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.lifecycle.ViewModel;

import app.blog.BlogDetailViewModel;
import app.blog.MemberBlogViewModel;

import com.normeto.sakamichihouse.domain.model.Blog;

/**
 * Kind 0 expects a GestureDetectorCompat as target, and any other kind a Blog. A mismatch throws
 * ClassCastException on the first touch.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Kind 0 needs a BlogDetailViewModel here, and any other kind needs a MemberBlogViewModel.
     */
    public final ViewModel viewModel;
    public final Object target;

    public ViewTouchListener(ViewModel viewModel, Object target, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                BlogDetailViewModel blogDetailViewModel = (BlogDetailViewModel) this.viewModel;
                GestureDetectorCompat gestureDetector = (GestureDetectorCompat) this.target;
                view.performClick();
                // The tag is stored before the detector runs, so gesture callbacks raised by this
                // event could read which view was touched.
                blogDetailViewModel.touchedTag = view.getTag();
                return gestureDetector.onTouchEvent(event);
            }
            default: {
                MemberBlogViewModel memberBlogViewModel = (MemberBlogViewModel) this.viewModel;
                Blog blog = (Blog) this.target;
                // 1 is MotionEvent.ACTION_UP
                if (event != null && event.getAction() == 1) {
                    memberBlogViewModel.selectBlog(blog);
                }
                view.performClick();
                // Returning false leaves the events to the view's own handling.
                return false;
            }
        }
    }
}
