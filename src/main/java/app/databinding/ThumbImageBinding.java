/*
 * Binding for an image card with no bound data: executeBindings only clears dirtyFlags, and
 * onFieldChange never reports a change. It is built from views passed in directly, so it neither
 * maps tags nor requests a first rebind, and dirtyFlags starts at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

public final class ThumbImageBinding extends ImageCardBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;


    static {
        // Maps the thumbnail's view id to slot 1.
        idToIndex.put(R.id.thumb_view, 1);
    }

    public ThumbImageBinding(View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        super(view, constraintLayout, appCompatImageView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
