/*
 * Abstract ViewDataBinding base that passes its constructor arguments straight to the library and
 * holds public blog and viewModel variables for subclasses.
 */
package app.databinding;

import android.view.View;

import com.normeto.sakamichihouse.domain.model.Blog;

import app.blog.MemberBlogViewModel;

public abstract class BlogItemBindingBase extends androidx.databinding.ViewDataBinding {
    public BlogItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static final int NO_ID = 0;
    public Blog blog;
    public MemberBlogViewModel viewModel;
}
