package app.ui.adapter;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Common base so the adapter handles both row kinds through one type.
 */
public abstract class BlogImageViewHolder extends BaseViewHolder {
    public BlogImageViewHolder(View view) {
        super(view);
    }
}
