package app.ui.adapter;

import android.view.View;

public abstract class SimpleViewHolder extends a2.u1_2 {
    /**
     * The same view passed to super, kept so subclasses can reach it directly.
     */
    public final View rootView;

    public SimpleViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
