/*
 * Binds the nested-scroll web layout, which has no bound expressions. The caller supplies the root
 * ConstraintLayout and WebView, WebBinding stores them, and executeBindings only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

public final class NestedWebBindingImpl extends WebBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nothing here sets a bit, so hasPendingBindings stays false unless another caller writes this
     * public field.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nend, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public NestedWebBindingImpl(View view, ConstraintLayout rootLayout, WebView webView) {
        super(view, rootLayout, webView);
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
        // With 0 observed fields passed up by WebBinding, there is no change to react to.
        return false;
    }
}
