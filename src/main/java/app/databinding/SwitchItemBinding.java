package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.ViewDataBinding;
import app.blog.AppSettingsViewModel;

/**
 * Base for a settings switch row. The 1 passed up matches the single observed field the subclass
 * registers at index 0.
 */
public abstract class SwitchItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public AppSettingsViewModel viewModel;
    public final SwitchCompat switchView;

    public SwitchItemBinding(View view, SwitchCompat switchCompat) {
        super(null, view, 1);
        this.switchView = switchCompat;
    }
}
