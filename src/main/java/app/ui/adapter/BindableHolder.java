/*
 * Base for list holders that fill their views from a single viewer item, each given the news
 * detail view model for any callbacks the row needs.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import app.blog.NewsDetailViewModel;

import app.viewer.ViewerItem;

public abstract class BindableHolder extends RecyclerView.ViewHolder {
    public BindableHolder(View view) {
        super(view);
    }

    public abstract void bind(ViewerItem contentItem, NewsDetailViewModel viewModel);
}
