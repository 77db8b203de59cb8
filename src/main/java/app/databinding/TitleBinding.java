package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title view whose letter and line spacing follow textStyle.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public app.ui.adapter.TextStyle textStyle;
    public final TextView titleView;

    public TitleBinding(View _root, TextView titleView) {
        super(null, _root, 0);
        this.titleView = titleView;
    }
}
