/*
 * Wires the image item views found by mapBindings into the base fields and otherwise binds
 * nothing. The constructor sets one pending bit and requests a rebind, and the later
 * executeBindings only clears that bit, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;

public final class ImageItemBindingImpl extends ImageItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.downloading_image_view, 2);
    }

    public long dirtyFlags;

    public ImageItemBindingImpl(View view) {
        // Three slots: 0 is the root layout, and 1 and 2 come from the two ids in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ImageItemBindingImpl(View view, Object[] bindings) {
        // Slot 2 holds downloading_image_view and slot 1 holds image_view, following the ids put
        // into sViewsWithIds.
        super(
                view,
                ((ConstraintLayout) bindings[0]),
                ((AppCompatImageView) bindings[2]),
                ((AppCompatImageView) bindings[1])
        );
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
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
