// Stand-in for the androidx databinding compiler's generated callback class
// (<module>.generated.callback.OnClickListener, written into every app that binds an onClick to a
// lambda), which no registry serves here: only the members the app's binding classes call.
package androidx.databinding.generated.callback;

import android.view.View;

/** A click listener that hands the tap, with the id of its source expression, to the binding. */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding: runs the expression that sourceId names. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
