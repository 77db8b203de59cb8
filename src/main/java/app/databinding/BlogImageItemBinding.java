/*
 * Holds the two image views a subclass passes in, plus a blog and view model that the subclass
 * reads when the row is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.sakamichihouse.domain.model.Blog;

import androidx.databinding.ViewDataBinding;
import app.blog.MemberBlogViewModel;

public abstract class BlogImageItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    /**
     * Plain public fields; assigning them marks nothing dirty.
     */
    public Blog blog;
    public final ImageView imageView;
    public final ShapeableImageView shapeImageView;
    public MemberBlogViewModel viewModel;

    public BlogImageItemBinding(View view, ImageView imageView, ShapeableImageView shapeableImageView) {
        super(null, view, 0);
        this.imageView = imageView;
        this.shapeImageView = shapeableImageView;
    }
}
