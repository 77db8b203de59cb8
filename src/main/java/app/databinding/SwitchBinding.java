/*
 * Declares the binding for a labelled switch row, holding the root ConstraintLayout, the
 * SwitchMaterial and a TabViewModel mPresenter. The super call passes zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.blog.TabViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public TabViewModel mPresenter;
    public final ConstraintLayout rootLayout;
    public final SwitchMaterial switchView;

    public SwitchBinding(View _root, ConstraintLayout rootLayout, SwitchMaterial switchView) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
        this.switchView = switchView;
    }
}
