package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.normeto.sakamichihouse.domain.model.News;

import app.blog.NewsViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a news row. mNews and mViewModel are read both when binding and when the row
 * is clicked.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    public News mNews;
    public NewsViewModel mViewModel;
    public final TextView titleView;
    public final TextView dateView;
    public final View dividerView;
    public final TextView categoryView;

    public NewsItemBinding(View _root, TextView titleView, TextView dateView, View dividerView, TextView categoryView) {
        super(null, _root, 0);
        this.titleView = titleView;
        this.dateView = dateView;
        this.dividerView = dividerView;
        this.categoryView = categoryView;
    }

    /** Inflates news_item and returns its binding (the generated classes' static inflate). */
    public static NewsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.news_item, root, attachToRoot, null);
    }

    /** Sets mNews; the binding marks it for the next rebind. */
    public abstract void setNews(News mNews);

    public News getNews() {
        return mNews;
    }

    /** Sets mViewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(NewsViewModel mViewModel);

    public NewsViewModel getViewModel() {
        return mViewModel;
    }
}
