package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.normeto.sakamichihouse.domain.model.News;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the three text views of a news entry. news is the only bound variable.
 */
public abstract class NewsTextBinding extends ViewDataBinding {
    public News news;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView categoryView;

    public NewsTextBinding(View _root, TextView titleView, TextView dateView, TextView categoryView) {
        super(null, _root, 0);
        this.titleView = titleView;
        this.dateView = dateView;
        this.categoryView = categoryView;
    }

    /** Inflates news_viewer_element_header and returns its binding (the generated classes' static inflate). */
    public static NewsTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.news_viewer_element_header, root, attachToRoot, null);
    }
}
