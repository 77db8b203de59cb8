/*
 * Binds a section header row with no bound expressions. The constructor maps two views, passes
 * section_title to TitleItemBinding as its title view, and requests one rebind that only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;

public final class SectionTitleItemBindingImpl extends TitleItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.section_title, 1);
    }

    public SectionTitleItemBindingImpl(View view) {
        // Two slots: the root in 0 and section_title in 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private SectionTitleItemBindingImpl(View view, Object[] mapped) {

        super(view, (AppCompatTextView) mapped[1]);

        this.mDirtyFlags = -1L;

        ((ConstraintLayout) mapped[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 only makes hasPendingBindings true until the first pass clears it;
            // executeBindings tests no bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
        // TitleItemBinding passes 0 observed fields up, so no change arrives.
        return false;
    }
}
