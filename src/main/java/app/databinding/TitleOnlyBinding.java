package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.TitleState;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single title view. textState is its only variable.
 */
public abstract class TitleOnlyBinding extends ViewDataBinding {
    public TitleState textState;
    public final TextView titleView;

    public TitleOnlyBinding(View _root, TextView titleView) {
        super(null, _root, 0);
        this.titleView = titleView;
    }

    /** Inflates news_viewer_element_text and returns its binding (the generated classes' static inflate). */
    public static TitleOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.news_viewer_element_text, root, attachToRoot, null);
    }
}
