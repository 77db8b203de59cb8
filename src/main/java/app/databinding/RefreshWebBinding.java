/*
 * Holds the recycler, swipe-refresh and web views for the blog viewer. It reserves one observed
 * field, which RefreshListBindingImpl uses for the view model's isRefreshing LiveData.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.blog.BlogDetailViewModel;

public abstract class RefreshWebBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    /**
     * Plain field: assigning it alone triggers no rebind.
     */
    public BlogDetailViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    public RefreshWebBinding(View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        super(null, view, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    /** Inflates fragment_blog_viewer and returns its binding (the generated classes' static inflate). */
    public static RefreshWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null last argument selects the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_blog_viewer, root, attachToRoot, null);
    }
}
