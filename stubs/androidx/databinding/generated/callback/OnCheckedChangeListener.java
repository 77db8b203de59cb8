// Stand-in for the androidx databinding compiler's generated callback class
// (<module>.generated.callback.OnCheckedChangeListener, written into every app that binds an
// onCheckedChanged to a lambda), which no registry serves here: only the members the app's
// binding classes call.
package androidx.databinding.generated.callback;

import android.widget.CompoundButton;

/** A checked-change listener that hands the change, with its source expression's id, to the binding. */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    /** Implemented by the binding: runs the expression that sourceId names. */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
