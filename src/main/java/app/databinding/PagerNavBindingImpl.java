/*
 * Binds the two navigation areas with fixed values. The constructor sets bit 4 and requests a
 * rebind, and executeBindings then makes both layouts visible and sets their click listeners to
 * null. Bits 1 and 2 are tested, but nothing in this class sets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;

public final class PagerNavBindingImpl extends PagerNavBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prev_arrow, 3);
        sViewsWithIds.put(R.id.prev_title, 4);
        sViewsWithIds.put(R.id.center_margin, 5);
        sViewsWithIds.put(R.id.next_arrow, 6);
        sViewsWithIds.put(R.id.next_title, 7);
    }

    public long dirtyFlags;

    public PagerNavBindingImpl(View view) {
        // Eight slots: 0 is the root, 1 and 2 are the tagged end and start layouts, and 3 to 7
        // come from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private PagerNavBindingImpl(View view, Object[] bindings) {
        super(
                view,
                ((ConstraintLayout) bindings[2]),
                ((ConstraintLayout) bindings[1])
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.startLayout.setTag(null);
        this.endLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Mask 6 covers bits 2 and 4, and mask 5 covers bits 1 and 4, so the first-pass value 4
        // runs both blocks; setVisibility(0) is View.VISIBLE.
        if(( dirtyFlags & 6 )!= 0) {
            this.startLayout.setVisibility(0);
            this.endLayout.setVisibility(0);
        }
        if(( dirtyFlags & 5 )!= 0) {
            this.startLayout.setOnClickListener(null);
            this.endLayout.setOnClickListener(null);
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
