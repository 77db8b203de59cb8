package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBinding;

/**
 * Holds the start and end areas of a pager navigation bar. No variables are bound.
 */
public abstract class PagerNavBinding extends DataBinding {
    public final ConstraintLayout startLayout;
    public final ConstraintLayout endLayout;

    public PagerNavBinding(View _root, ConstraintLayout startLayout, ConstraintLayout endLayout) {
        super(0, _root, null);
        this.startLayout = startLayout;
        this.endLayout = endLayout;
    }
}
