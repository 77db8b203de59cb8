package app.ui.adapter;

import android.view.View;

import app.blog.NewsDetailViewModel;

import app.item.ContentItem;

public abstract class BindableHolder extends a2.u1_2 {
    public BindableHolder(View view) {
        super(view);
    }

    /**
     * Each subclass chooses what of the item it shows, and a holder may bind nothing at all.
     */
    public abstract void bind(ContentItem contentItem, NewsDetailViewModel viewModel);
}
