package app.ui.adapter;

import android.view.View;

import app.blog.BlogDetailViewModel;

import blog.content.BlogBody;

public abstract class GestureBindableHolder extends a2.u1_2 {
    public GestureBindableHolder(View view) {
        super(view);
    }

    /**
     * Implementations may ignore any argument; GestureHolder never uses gestureDetector.
     */
    public abstract void bind(BlogBody blogBody, BlogDetailViewModel viewModel, h.h0_2 gestureDetector);
}
