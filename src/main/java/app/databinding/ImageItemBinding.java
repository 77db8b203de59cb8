/*
 * Declares the binding for an image list item, holding the root layout and two
 * AppCompatImageViews, downloadingImageView and imageView. It has no variables, and the zero
 * passed to the super constructor means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView downloadingImageView;
    public final AppCompatImageView imageView;

    public ImageItemBinding(View _root, ConstraintLayout rootLayout, AppCompatImageView downloadingImageView, AppCompatImageView imageView) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
        this.downloadingImageView = downloadingImageView;
        this.imageView = imageView;
    }
}
