/*
 * Binds a layout holding a ViewPager2 and has no variables or expressions. The constructor maps
 * two slots, tags the root and sets one dirty bit, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.normeto.nogihouse.R;

public final class PagerFragmentBinding extends ViewPagerBindingBase {

    public long dirtyFlags;

    public PagerFragmentBinding(View view) {
        // Slot 0 is the root layout, and slot 1 is the view pager, found through VIEW_ID_MAP.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, VIEW_ID_MAP));
    }

    private PagerFragmentBinding(View view, Object[] views) {
        super(view, (ViewPager2) views[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 1);
    }
}
