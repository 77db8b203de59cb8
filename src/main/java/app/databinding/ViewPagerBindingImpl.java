/*
 * Locates the ViewPager2 by id and binds nothing else. The constructor sets one pending bit and
 * requests a rebind, and executeBindings just clears that bit, after which hasPendingBindings
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;

public final class ViewPagerBindingImpl extends ViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    public long dirtyFlags;

    public ViewPagerBindingImpl(View view) {
        // Two slots: 0 is the tagged root layout and 1 is the view_pager id from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ViewPagerBindingImpl(View view, Object[] bindings) {
        super(
                view,
                ((ViewPager2) bindings[1])
        );
        // The -1 is overwritten with 1 under the lock just below, so one pending pass is recorded.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the library find it
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized ( this ) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized ( this ) {
            // reset dirty flags
            this.dirtyFlags = 0;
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
        return false;
    }
}
