/*
 * Base for a blog list item binding: it holds the title, published-date and summary text views
 * plus the layout root, and the Blog and BlogDetailViewModel that a subclass renders into them.
 * The abstract setters let the subclass record which input changed before it rebinds, while the
 * getters read the protected fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.sakamichihouse.domain.model.Blog;

import androidx.databinding.ViewDataBinding;
import app.blog.BlogDetailViewModel;

public abstract class BlogItemBinding3 extends ViewDataBinding {

    public static final int headerIndex = 0;
    public final TextView summaryText;
    public final TextView publishedAtText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    protected Blog blog;
    protected BlogDetailViewModel viewModel;


    public BlogItemBinding3(View root, TextView summaryText, TextView publishedAtText, ConstraintLayout rootLayout, TextView titleText) {
        // The 1 tells the binding base to track one observable slot, which BlogItemBindingImpl
        // uses as slot 0 for the view model's description LiveData.
        super(null, root, 1);

        this.summaryText = summaryText;
        this.publishedAtText = publishedAtText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /** Sets blog; the binding marks it for the next rebind. */
    public abstract void setBlog(Blog blog);

    public Blog getBlog() {
        return blog;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(BlogDetailViewModel viewModel);

    public BlogDetailViewModel getViewModel() {
        return viewModel;
    }
}
