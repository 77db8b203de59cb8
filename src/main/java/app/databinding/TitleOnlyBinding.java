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
}
