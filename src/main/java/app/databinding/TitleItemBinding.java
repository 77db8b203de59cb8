/*
 * Holds the showroom section header's title view passed in by a subclass, and observes no fields
 * since 0 is passed up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final AppCompatTextView titleView;

    public TitleItemBinding(View view, AppCompatTextView appCompatTextView) {
        super(null, view, 0);
        this.titleView = appCompatTextView;
    }

    /** Inflates showroom_section_header and returns its binding (the generated classes' static inflate). */
    public static TitleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null last argument selects the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.showroom_section_header, root, attachToRoot, null);
    }
}
