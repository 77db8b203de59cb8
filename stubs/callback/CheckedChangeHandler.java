// Stand-in for the androidx databinding compiler's generated callback interface
// (androidx.databinding.generated.callback.OnCheckedChangeListener.Listener) under the one more name
// the app's binding classes implement, with the checked state alone. A thin interface kept only
// because it saves three mended lines in each binding that implements it.
package callback;

import android.widget.CompoundButton;

import androidx.databinding.generated.callback.OnCheckedChangeListener;

/** Implemented by a binding: runs the checked-change expression. */
public interface CheckedChangeHandler extends OnCheckedChangeListener.Listener {
    void _internalCallbackOnCheckedChanged(boolean checked);

    @Override
    default void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        _internalCallbackOnCheckedChanged(checked);
    }
}
