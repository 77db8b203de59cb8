/*
 * Abstract binding for fragment_curation_list. It holds the layout's RecyclerView and
 * SwipeRefreshLayout and a public NewsListViewModel field that the concrete binding reads when
 * rebinding. inflate returns the binding that inflateInternal builds for this layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.NewsListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT_MODE = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public NewsListViewModel viewModel;

    public RefreshListBinding(View view, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout2) {
        // The 1 reserves one observed-field slot in ViewDataBinding. The concrete binding uses
        // that slot for the view model's loading LiveData.
        super(null, view, 1);
        this.recyclerView = recyclerView2;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    /** Inflates fragment_curation_list and returns its binding (the generated classes' static inflate). */
    public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_curation_list, root, attachToRoot, null);
    }
}
