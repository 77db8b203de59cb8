/*
 * Binds a one-text row whose only rule is line spacing. The title's spacing multiplier becomes 1.3
 * when a TitleState is present and stays 1 otherwise, while the view's existing extra spacing is
 * kept. The constructor leaves bit 2 set so that the first pass applies the spacing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.adapter.TitleState;
import com.normeto.nogihouse.R;

public final class TextItemDetailBinding extends TitleOnlyBinding {

    /**
     * -1 until the constructor sets 2. Mask 3 means that bit 1 or the initial bit 2 triggers the
     * spacing update.
     */
    public long mDirtyFlags = -1L;

    public TextItemDetailBinding(View root) {
        // 2 slots: the root ConstraintLayout (0) and the title text (1), with no id-mapped views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private TextItemDetailBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    // Applies the pending changes to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TitleState textState = this.textState;
        // 1 is the default multiplier, used while textState is null.
        float lineSpacingExtra = 1f;

        if ((dirtyFlags & 3) != 0) {
            if ((textState) != null) {
                // Only the presence of textState is checked, not its contents.
                lineSpacingExtra = 1.3000000e+0f;
            }

        }

        if ((dirtyFlags & 3) != 0) {
            // Passing getLineSpacingExtra back keeps the added spacing and changes only the
            // multiplier. For example, with extra 4px and a TitleState bound, the call is
            // setLineSpacing(4, 1.3).
            this.titleView.setLineSpacing(this.titleView.getLineSpacingExtra(), lineSpacingExtra);
        }
    }

}
