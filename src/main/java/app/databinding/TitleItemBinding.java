package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row showing one title. There are no variables and no observed fields.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final AppCompatTextView titleView;

    public TitleItemBinding(View view, AppCompatTextView appCompatTextView) {
        super(null, view, 0);
        this.titleView = appCompatTextView;
    }
}
