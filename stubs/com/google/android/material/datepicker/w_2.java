// Stand-in for the androidx databinding compiler's generated callback OnClickListener
// (androidx.databinding.generated.callback.OnClickListener) under the one more name the app's
// binding classes use (R8 merged it; the third argument picked the merged class's role, 1 = click).
// A thin class kept only because it saves about 45 mended lines (a `new` and a field per listener);
// the real class is final, so this one hands each tap to it.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.databinding.generated.callback.OnClickListener;

/** The binding's click listener for one source expression. */
public final class w_2 implements View.OnClickListener {
    private final OnClickListener delegate;

    public w_2(callback.ClickHandler listener, int sourceId, int kind) {
        delegate = new OnClickListener(listener, sourceId);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
