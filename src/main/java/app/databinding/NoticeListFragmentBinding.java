/*
 * Binding with no expressions: executeBindings only clears the dirty flags, and onFieldChange
 * reports nothing. Its constructor takes views that are already found, so it neither maps
 * bindings, tags the root nor requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.normeto.nogihouse.R;

public final class NoticeListFragmentBinding extends NoticeListBindingBase {

    /**
     * Starts at 0, so hasPendingBindings is false until something sets a bit.
     */
    public long dirtyFlags;

    public NoticeListFragmentBinding(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(view, constraintLayout, recyclerView);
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
        return false;
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Assigns the notice label and the recycler view ids to slots 1 and 2.
        sparseIntArray.put(R.id.notice_label, 1);
        sparseIntArray.put(R.id.recyclerview, 2);
    }
}
