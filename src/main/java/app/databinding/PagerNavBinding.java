package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the start and end areas of a pager navigation bar. No variables are bound.
 */
public abstract class PagerNavBinding extends ViewDataBinding {
    public final ConstraintLayout startLayout;
    public final ConstraintLayout endLayout;

    public PagerNavBinding(View _root, ConstraintLayout startLayout, ConstraintLayout endLayout) {
        super(null, _root, 0);
        this.startLayout = startLayout;
        this.endLayout = endLayout;
    }
}
