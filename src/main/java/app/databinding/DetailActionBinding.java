/*
 * Abstract data-binding base for a blog-detail action layout. It holds the button, two constraint
 * layouts and four text views handed in by a subclass. It also stores a BlogDetailViewModel and a
 * BlogLink event handler, which a subclass writes through the abstract setters and callers read
 * back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.BlogDetailViewModel;
import androidx.databinding.ViewDataBinding;
import blog.content.BlogLink;

public abstract class DetailActionBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView countText;
    public final AppCompatTextView footerText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Protected so the concrete binding can write them in its setters. The getters return whatever
     * was set last, or null before that.
     */
    protected BlogDetailViewModel viewModel;
    protected BlogLink eventHandler;

    public DetailActionBinding(View view, Button button, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, view, 0);
        this.actionButton = button;
        this.headerLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.contentLayout = constraintLayout2;
        this.countText = appCompatTextView3;
        this.footerText = appCompatTextView4;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(BlogDetailViewModel viewModel);

    public BlogDetailViewModel getViewModel() {
        return viewModel;
    }

    /** Sets eventHandler; the binding marks it for the next rebind. */
    public abstract void setEventHandler(BlogLink eventHandler);

    public BlogLink getEventHandler() {
        return eventHandler;
    }
}
