// Stand-in for the androidx databinding compiler's generated callback OnCheckedChangeListener
// (androidx.databinding.generated.callback.OnCheckedChangeListener) under the one more name the app's
// bindings use. A thin class kept only because it saves the mended field and `new` lines; the real
// class is final, so this one hands each change to it.
package callback;

import android.widget.CompoundButton;

import androidx.databinding.generated.callback.OnCheckedChangeListener;

/** The binding's checked-change listener for one source expression. */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final OnCheckedChangeListener delegate;

    public CheckedChangeAdapter(CheckedChangeHandler listener, int sourceId) {
        delegate = new OnCheckedChangeListener(listener, sourceId);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        delegate.onCheckedChanged(button, checked);
    }
}
