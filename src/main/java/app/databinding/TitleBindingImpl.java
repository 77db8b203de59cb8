/*
 * Applies a TextStyle to one title view. Letter spacing comes from the style, and the line spacing
 * multiplier is 1.3 while a style is set and 1 otherwise. The constructor sets bit 2 and requests
 * a rebind. executeBindings takes and clears the bits under the lock and applies both spacings
 * when bit 1 or bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;

public final class TitleBindingImpl extends TitleBinding {
    public long dirtyFlags;

    public TitleBindingImpl(View view) {
        // Two slots from binding tags: 0 is the root layout and 1 is the title view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TitleBindingImpl(View view, Object[] bindings) {
        super(
                view,
                ((TextView) bindings[1])
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized ( this ) {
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
        float titleViewGetLineSpacingExtraTitleViewLineSpacingMultiplier = 0f;
        float textStyleLetterSpacing = 0f;
        // Defaults used with no style are letter spacing 0 and multiplier 1, so a null textStyle
        // restores unscaled spacing.
        float titleViewLineSpacingMultiplier = 1f;
        app.ui.adapter.TextStyle textStyle = this.textStyle;
        dirtyFlags &= 0x00000003L;
        if(( dirtyFlags & 3 )!= 0) {

            if(textStyle != null) {
                textStyleLetterSpacing = textStyle.letterSpacing;
                // fixed line spacing multiplier whenever a style is bound
                titleViewLineSpacingMultiplier = 1.3f;
            }
        }
        if(( dirtyFlags & 3 )!= 0) {
            // TextView.setLetterSpacing exists from API 21, so older devices keep their current
            // letter spacing.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setLetterSpacing(textStyleLetterSpacing);
            }
            // The current extra spacing is read back so only the multiplier changes; for example,
            // an extra of 4 px with a style gives setLineSpacing(4, 1.3).
            titleViewGetLineSpacingExtraTitleViewLineSpacingMultiplier = this.titleView.getLineSpacingExtra();
            titleView.setLineSpacing(titleViewGetLineSpacingExtraTitleViewLineSpacingMultiplier, titleViewLineSpacingMultiplier);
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
