/*
 * Binds a setting switch to AppSettingsViewModel. The constructor maps five views and requests a
 * first pass with bit 4, and onFieldChange adds bit 1 when the observed enabled LiveData changes.
 * Each pass re-registers enabled and copies its value to the switch. On bit 2 or 4 it also points
 * one reused PreferenceCheckedListener at the view model and installs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;
import app.prefs.PreferenceCheckedListener;
import app.blog.AppSettingsViewModel;

public final class SwitchSettingBindingImpl extends SwitchItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept across passes so the same listener object is reused; each pass with bit 2 or 4
     * re-targets it.
     */
    public PreferenceCheckedListener switchCheckListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewer_title, 2);
        sViewsWithIds.put(R.id.viewer_description, 3);
        // Slots 2 to 4 are the title, description and barrier; the switch (slot 1) and root (slot
        // 0) are not in this table.
        sViewsWithIds.put(R.id.barrier_switch_start, 4);
    }

    public SwitchSettingBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private SwitchSettingBindingImpl(View view, Object[] mapped) {

        super(view, (SwitchCompat) mapped[1]);

        // Type-checks the bound child views.
        Barrier barrier = (Barrier) mapped[4];
        TextView description = (TextView) mapped[3];
        SwitchCompat s = (SwitchCompat) mapped[1];
        TextView title = (TextView) mapped[2];

        this.mDirtyFlags = -1L;

        ((ConstraintLayout) mapped[0]).setTag(null);

        this.switchView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean checked = false;
        PreferenceCheckedListener listener = null;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AppSettingsViewModel viewModel = this.viewModel;
        long dirty = flags & 7L;
        if (dirty != 0) {
            androidx.lifecycle.LiveData enabled = viewModel != null ? viewModel.enabled : null;
            // Registers slot 0 on enabled, or clears it with no view model, so a replaced view
            // model moves the observer.
            this.updateLiveDataRegistration(0, enabled);
            // A missing LiveData or null value counts as unchecked.
            checked = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.getValue() : null);
            if ((flags & 6L) != 0 && viewModel != null) {
                PreferenceCheckedListener cachedListener = this.switchCheckListener;
                // With no view model the listener stays null and the switch loses its listener
                // below.
                listener = cachedListener != null ? cachedListener : new PreferenceCheckedListener(3);
                if (cachedListener == null) {
                    this.switchCheckListener = listener;
                }
                listener.target = viewModel;
            }
        }

        // State is applied before the listener is installed, so the first pass does not report the
        // initial value to it; passes with only bit 1 keep the earlier listener attached.
        if (dirty != 0 && this.switchView.isChecked() != checked) {
            this.switchView.setChecked(checked);
        }
        // Example: flags 1 gives 1 & 6 = 0, so only the checked state is synced.
        if ((flags & 6L) != 0) {
            this.switchView.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int observable) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
        boolean handled = false;
        if (observable == 0) {
            synchronized (this) {
                // Marks the enabled value dirty so the next pass re-reads it.
                this.mDirtyFlags |= 1L;
                handled = true;
            }
            return handled;
        }
        return false;
    }
}
