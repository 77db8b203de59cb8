/*
 * Fills three text views from the bound news item. The constructor finds four views by binding
 * tag, with no id map, sets bit 2 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and, when bit 1 or bit 2 is set, copies three News getters into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.News;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class NewsTextBindingImpl extends NewsTextBinding {
    public long dirtyFlags;

    public NewsTextBindingImpl(View view) {
        // Four slots, all from binding tags: 0 is the root layout and 1 to 3 are the text views.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private NewsTextBindingImpl(View view, Object[] bindings) {
        super(
                view,
                ((TextView) bindings[3]),
                ((TextView) bindings[2]),
                ((TextView) bindings[1])
        );
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized ( this ) {
            // The first-pass bit 2 lies inside mask 3, so the first pass shows whatever news holds
            // at that moment.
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
        // news is read once per pass. Assigning the field by itself sets no dirty bit, so a new
        // value shows only when a later pass runs with a bit in mask 3.
        News vmItem = this.news;
        java.lang.String titleViewSetTextAndroidStringMNewsCategory = null;
        java.lang.String dateViewSetTextAndroidStringMNewsPublishedAtStr = null;
        java.lang.String categoryViewSetTextAndroidStringMNewsTitle = null;
        dirtyFlags &= 0x00000003L;
        if(( dirtyFlags & 3 )!= 0) {

            // A null news leaves all three strings null, so the pass writes null text into every
            // view rather than keeping the old values.
            if(vmItem != null) {
                titleViewSetTextAndroidStringMNewsCategory = vmItem.getCategory();
                dateViewSetTextAndroidStringMNewsPublishedAtStr = vmItem.getPublishedAtStr();
                categoryViewSetTextAndroidStringMNewsTitle = vmItem.getTitle();
            }
        }
        if(( dirtyFlags & 3 )!= 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewSetTextAndroidStringMNewsCategory);
            TextViewBindingAdapter.setText(this.dateView, dateViewSetTextAndroidStringMNewsPublishedAtStr);
            TextViewBindingAdapter.setText(this.categoryView, categoryViewSetTextAndroidStringMNewsTitle);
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
