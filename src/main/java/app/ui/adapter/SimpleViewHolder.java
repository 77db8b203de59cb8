/*
 * Base holder that keeps the row's root view in a field for subclasses and callers.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public SimpleViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
