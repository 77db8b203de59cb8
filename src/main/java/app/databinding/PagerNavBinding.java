/*
 * Declares the binding for the news viewer's bottom navigation, exposing a start and an end
 * ConstraintLayout. inflate passes the layout resource to ViewDataBinding.inflateInternal without
 * a binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PagerNavBinding extends ViewDataBinding {
    public final ConstraintLayout startLayout;
    public final ConstraintLayout endLayout;

    public PagerNavBinding(View _root, ConstraintLayout startLayout, ConstraintLayout endLayout) {
        // Zero observed local fields, so no LiveData can be registered on this binding.
        super(null, _root, 0);
        this.startLayout = startLayout;
        this.endLayout = endLayout;
    }

    /** Inflates news_viewer_element_bottom_navigation and returns its binding (the generated classes' static inflate). */
    public static PagerNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.news_viewer_element_bottom_navigation, root, attachToRoot, null);
    }
}
