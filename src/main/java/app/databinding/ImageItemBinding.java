package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBinding;

/**
 * Holds the root and two image views of an image row. This binding has no variables to bind.
 */
public abstract class ImageItemBinding extends DataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView downloadingImageView;
    public final AppCompatImageView imageView;

    public ImageItemBinding(View _root, ConstraintLayout rootLayout, AppCompatImageView downloadingImageView, AppCompatImageView imageView) {
        super(0, _root, null);
        this.rootLayout = rootLayout;
        this.downloadingImageView = downloadingImageView;
        this.imageView = imageView;
    }
}
