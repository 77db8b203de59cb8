/*
 * Base binding for an image card that holds the root ConstraintLayout and the thumbnail image
 * view; it passes 0 observable slots to the binding base, so no LiveData is watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public static final int headerIndex = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbImage;

    public ImageCardBinding(View root, ConstraintLayout rootLayout, AppCompatImageView image) {
        super(null, root, 0);

        this.rootLayout = rootLayout;
        this.thumbImage = image;
    }
}
