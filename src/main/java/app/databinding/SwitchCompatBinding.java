/*
 * Declares a binding holding one SwitchCompat and a ReadyViewModel, with one observed local field
 * reserved for a LiveData registration.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchCompatBinding extends ViewDataBinding {
    public app.fragment.ReadyViewModel mViewModel;
    public final SwitchCompat switchView;

    public SwitchCompatBinding(View _root, SwitchCompat switchView) {
        super(null, _root, 1);
        this.switchView = switchView;
    }
}
