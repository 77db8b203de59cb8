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
}
