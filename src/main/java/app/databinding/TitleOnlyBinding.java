package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.TitleState;

import binding.DataBinding;

/**
 * Holds a single title view. mTextState is its only variable.
 */
public abstract class TitleOnlyBinding extends DataBinding {
    public TitleState mTextState;
    public final TextView titleView;

    public TitleOnlyBinding(View _root, TextView titleView) {
        super(0, _root, null);
        this.titleView = titleView;
    }
}
