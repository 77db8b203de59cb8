package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.PagerViewModel;

import binding.DataBinding;

/**
 * Holds an image and its root layout. Clicks on the root go to mViewModel.
 */
public abstract class ImageBinding extends DataBinding {
    public PagerViewModel mViewModel;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public ImageBinding(View _root, ImageView imageView, ConstraintLayout rootLayout) {
        super(0, _root, null);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
