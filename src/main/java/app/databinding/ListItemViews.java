/*
 * Plain holder that keeps a root view and its image, text and RecyclerView children together, so
 * callers can reach them without looking them up again; it has no binding or update logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViews {

    public final View view;
    public final ImageView imageView;
    public final AppCompatTextView textView;
    public final RecyclerView recyclerView;

    public ListItemViews(View root, ImageView imageView, AppCompatTextView textView, RecyclerView recyclerView) {

        this.view = root;
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
