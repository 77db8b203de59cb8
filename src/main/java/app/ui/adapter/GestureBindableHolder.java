/*
 * Base for holders that fill a row from one blog body block, receiving the blog detail view model
 * and a gesture detector that a subclass may use for touch handling.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import app.blog.BlogDetailViewModel;

import blog.content.BlogBody;

public abstract class GestureBindableHolder extends RecyclerView.ViewHolder {
    public GestureBindableHolder(View view) {
        super(view);
    }

    public abstract void bind(BlogBody blogBody, BlogDetailViewModel viewModel, androidx.core.view.GestureDetectorCompat gestureDetector);
}
