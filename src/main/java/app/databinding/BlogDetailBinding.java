package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView;

import androidx.databinding.ViewDataBinding;
import app.blog.MemberBlogViewModel;

/**
 * Base for the blog detail screen. It passes 0 up, so neither blog nor viewModel is observed; their
 * setters (BlogItemBinding2) mark them for the next rebind.
 */
public abstract class BlogDetailBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    protected Blog blog;
    protected MemberBlogViewModel viewModel;
    public final TextView titleView;
    public final ShapeableImageView imageView;
    public final TextView dateView;
    public final NoMemberImageView noMemberImageView;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView bodyView;

    public BlogDetailBinding(View view, TextView titleView, ShapeableImageView imageView,
            TextView dateView, NoMemberImageView noMemberImageView, View divider,
            RecyclerView recyclerView, TextView bodyView) {
        super(null, view, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.dateView = dateView;
        this.noMemberImageView = noMemberImageView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.bodyView = bodyView;
    }

    /** Inflates blog_item and returns its binding (the generated classes' static inflate). */
    public static BlogDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.blog_item, root, attachToRoot, null);
    }

    /** Sets blog; the binding marks it for the next rebind. */
    public abstract void setBlog(Blog blog);

    public Blog getBlog() {
        return blog;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(MemberBlogViewModel viewModel);

    public MemberBlogViewModel getViewModel() {
        return viewModel;
    }
}
