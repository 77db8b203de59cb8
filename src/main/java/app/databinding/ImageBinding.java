/*
 * Declares the binding for the image save bottom sheet layout. It keeps the bound ImageView and
 * the root ConstraintLayout as final fields, plus a mutable mViewModel. Its static inflate hands
 * the layout resource to ViewDataBinding.inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.PagerViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public PagerViewModel mViewModel;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public ImageBinding(View _root, ImageView imageView, ConstraintLayout rootLayout) {
        // Passes no binding component and zero observed local fields, so nothing in this binding
        // can be registered through updateLiveDataRegistration.
        super(null, _root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    /** Inflates bottom_sheet_image_save_modal_dialog_fragment and returns its binding (the generated classes' static inflate). */
    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.bottom_sheet_image_save_modal_dialog_fragment, root, attachToRoot, null);
    }
}
