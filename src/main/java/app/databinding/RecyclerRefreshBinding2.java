/*
 * Declares the views of fragment_news_viewer, a RecyclerView and a SwipeRefreshLayout, plus a
 * NewsDetailViewModel variable. One observed slot is reserved, which the subclass uses to watch
 * the view model's refreshing LiveData. inflate resolves the concrete binding through
 * inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.NewsDetailViewModel;

public abstract class RecyclerRefreshBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * No setter is declared here, so this field is assigned directly and read by the subclass's
     * executeBindings.
     */
    public NewsDetailViewModel mViewModel;

    public RecyclerRefreshBinding2(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /** Inflates fragment_news_viewer and returns its binding (the generated classes' static inflate). */
    public static RecyclerRefreshBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_news_viewer, root, attachToRoot, null);
    }
}
