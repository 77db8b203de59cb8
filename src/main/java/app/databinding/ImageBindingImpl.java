/*
 * Binds the image bottom sheet. The constructor locates views by tag and id, stores itself on the
 * root, sets the first-pass bit and schedules a rebind. executeBindings then takes and clears the
 * dirty bits under the lock. It points one reused click listener at mViewModel, or removes the
 * listener when mViewModel is null. There are no observed fields, so onFieldChange always
 * declines.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import app.blog.PagerViewModel;
import handler.ClickHandler;

import androidx.databinding.ViewDataBinding;

public final class ImageBindingImpl extends ImageBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the array that mapBindings returns; slots 2, 4, 5 and 6 are
        // filled but not kept in fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_imageview_start, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.guideline_imageview_end, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public ClickHandler clickListener;
    public long dirtyFlags;

    public ImageBindingImpl(View view) {
        // Seven slots: 0 is the root, 1 is the tagged root layout, and 2 to 6 come from
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ImageBindingImpl(View view, Object[] bindings) {
        super(
                view,
                ((ImageView) bindings[3]),
                ((ConstraintLayout) bindings[1])
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the binding tags the layout carried leaves each view's tag free for other use.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized ( this ) {
            // Bit 2 is the first-pass bit and lies inside mask 3, so the first pass installs or
            // clears the listener; assigning mViewModel alone marks no bit.
            this.dirtyFlags = 0x2L;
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
        ClickHandler clickHandlerCreate = null;
        PagerViewModel vmPerformAction = this.mViewModel;
        dirtyFlags &= 0x00000003L;
        if(( dirtyFlags & 3 )!= 0) {

            if(vmPerformAction != null) {
                clickHandlerCreate = this.clickListener;
                if(clickHandlerCreate == null) {
                    clickHandlerCreate = new ClickHandler(8);
                    this.clickListener = clickHandlerCreate;
                }
                // The listener object is created once and only retargeted, so repeated rebinds
                // with different view models reuse the same instance.
                clickHandlerCreate.target = vmPerformAction;
            }
            else {
                clickHandlerCreate = null;
            }
        }
        if(( dirtyFlags & 3 )!= 0) {
            this.rootLayout.setOnClickListener(clickHandlerCreate);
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
