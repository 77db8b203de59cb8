/*
 * Holds the settings screen's switch. It reserves one observed field, which
 * SwitchSettingBindingImpl uses for the view model's enabled LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.ViewDataBinding;
import app.blog.AppSettingsViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    /**
     * Plain field: assigning it does not by itself schedule a rebind.
     */
    public AppSettingsViewModel viewModel;
    public final SwitchCompat switchView;

    public SwitchItemBinding(View view, SwitchCompat switchCompat) {
        super(null, view, 1);
        this.switchView = switchCompat;
    }

    /** Inflates fragment_blog_setting and returns its binding (the form the binding compiler generates). */
    public static SwitchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_blog_setting, root, attachToRoot, null);
    }
}
