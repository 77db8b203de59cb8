/*
 * Abstract base for the blog image holders that only passes the row view to RecyclerView.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BlogImageViewHolder extends RecyclerView.ViewHolder {
    public BlogImageViewHolder(View view) {
        super(view);
    }
}
