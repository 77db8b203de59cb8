/*
 * Drives a SwitchCompat from the ReadyViewModel's readyStateOutput LiveData and hands toggles to a
 * PreferenceCheckedListener aimed at the view model. Bit 1 comes from LiveData changes via
 * onFieldChange, bit 4 comes from the constructor, and bit 2 is tested together with bit 4 in mask
 * 6. Each pass snapshots and clears the bits under the lock. Any bit re-registers the observer and
 * resyncs the checked state, while only bits 2 or 4 replace the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import app.prefs.PreferenceCheckedListener;

import androidx.databinding.ViewDataBinding;

public final class SwitchCompatBindingImpl extends SwitchCompatBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.viewer_title, 2);
        VIEW_IDS.put(R.id.viewer_description, 3);
        VIEW_IDS.put(R.id.barrier_switch_start, 4);
    }

    public PreferenceCheckedListener checkedHandler;
    public long dirtyFlags;

    public SwitchCompatBindingImpl(View root) {
        // Five slots: 0 is the root, 1 is the tagged switch, and 2 to 4 come from VIEW_IDS, none
        // of which are kept.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private SwitchCompatBindingImpl(View root, Object[] bindings) {
        super(
                root,
                ((SwitchCompat) bindings[1])
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized ( this ) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized ( this ) {
            // get dirty flags
            dirtyFlags = this.dirtyFlags;

            // reset dirty flags
            this.dirtyFlags = 0;
        }
        app.fragment.ReadyViewModel vm = this.mViewModel;
        PreferenceCheckedListener checkedHandlerResConfigRestore = null;
        androidx.lifecycle.LiveData vmReadyStateOutput = null;
        java.lang.Boolean vmReadyStateOutputGetValueJavaLangObjectNull = null;
        boolean vmReadyStateOutputGetValueJavaLangObjectNullBoolean = false;
        dirtyFlags &= 0x00000007L;
        if(( dirtyFlags & 7 )!= 0) {

            if(vm != null) {
                vmReadyStateOutput = vm.readyStateOutput;
            }
            // Local field 0 is the slot reserved by the super call. Passing null drops the
            // previous observer, so a removed view model stops driving the switch.
            updateLiveDataRegistration(0, vmReadyStateOutput);

            if(vmReadyStateOutput != null) {
                vmReadyStateOutputGetValueJavaLangObjectNull = (java.lang.Boolean) vmReadyStateOutput.getValue();
            }
            // A missing value or a null LiveData unboxes to false, so the switch then shows
            // unchecked.
            vmReadyStateOutputGetValueJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(vmReadyStateOutputGetValueJavaLangObjectNull);
        }
        if(( dirtyFlags & 6 )!= 0) {

            if(vm != null) {
                checkedHandlerResConfigRestore = this.checkedHandler;
                if(checkedHandlerResConfigRestore == null) {
                    // Created once, then pointed at the current view model on later passes; when
                    // vm is null the variable stays null and the listener is removed.
                    checkedHandlerResConfigRestore = new PreferenceCheckedListener(4);
                    this.checkedHandler = checkedHandlerResConfigRestore;
                }
                checkedHandlerResConfigRestore.target = vm;
            }
        }
        if(( dirtyFlags & 7 )!= 0) {
            // On the first pass the checked state is set before any listener is attached, so the
            // listener sees only changes made after the attach.
            if (this.switchView.isChecked() != vmReadyStateOutputGetValueJavaLangObjectNullBoolean) {
                this.switchView.setChecked(vmReadyStateOutputGetValueJavaLangObjectNullBoolean);
            }
        }
        if(( dirtyFlags & 6 )!= 0) {
            this.switchView.setOnCheckedChangeListener(checkedHandlerResConfigRestore);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags == 0 ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int i2) {
        switch ( i ) {
            case 0 :
                return onChangeViewModelReadyStateOutput((androidx.lifecycle.LiveData) localFieldId, i2);
        }
        return false;
    }

    private boolean onChangeViewModelReadyStateOutput(androidx.lifecycle.LiveData viewModelReadyStateOutput, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true leads to a rebind with bit 1,
        // which resyncs the switch but skips the listener block.
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
