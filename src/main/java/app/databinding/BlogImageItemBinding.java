package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.sakamichihouse.domain.model.Blog;

import databinding.DataBinding;
import app.blog.MemberBlogViewModel;

public abstract class BlogImageItemBinding extends DataBinding {
    public static final int sViewsWithIds = 0;
    public Blog blog;
    public final ImageView imageView;
    public final ShapeableImageView shapeImageView;
    public MemberBlogViewModel viewModel;

    public BlogImageItemBinding(View view, ImageView imageView, ShapeableImageView shapeableImageView) {
        super(0, view, null);
        this.imageView = imageView;
        this.shapeImageView = shapeableImageView;
    }
}
