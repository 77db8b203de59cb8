package app.databinding;

import android.view.View;

import com.normeto.sakamichihouse.domain.model.Blog;

import app.blog.MemberBlogViewModel;

public abstract class BlogItemBindingBase extends binding.DataBinding {
    public BlogItemBindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }

    public static final int NO_ID = 0;
    public Blog blog;
    public MemberBlogViewModel viewModel;
}
