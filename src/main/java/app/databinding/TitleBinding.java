package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.DataBinding;

/**
 * Holds a title view whose letter and line spacing follow mTextStyle.
 */
public abstract class TitleBinding extends DataBinding {
    public app.ui.adapter.TextStyle mTextStyle;
    public final TextView titleView;

    public TitleBinding(View _root, TextView titleView) {
        super(0, _root, null);
        this.titleView = titleView;
    }
}
