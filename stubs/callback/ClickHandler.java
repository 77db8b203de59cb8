// Stand-in for the androidx databinding compiler's generated callback interface
// (androidx.databinding.generated.callback.OnClickListener.Listener) under the one more name the
// app's binding classes implement, without the view argument. A thin interface kept only because it
// saves three mended lines in each of the bindings that implement it.
package callback;

import android.view.View;

import androidx.databinding.generated.callback.OnClickListener;

/** Implemented by a binding: runs the click expression that sourceId names. */
public interface ClickHandler extends OnClickListener.Listener {
    void _internalCallbackOnClick(int sourceId);

    @Override
    default void _internalCallbackOnClick(int sourceId, View view) {
        _internalCallbackOnClick(sourceId);
    }
}
