/*
 * Abstract binding for fragment_member_detail. It holds the layout's RecyclerView and
 * SwipeRefreshLayout and a public MemberBlogViewModel field for the concrete binding. Its
 * constructor reserves one observed-field slot in ViewDataBinding. inflate returns the binding
 * that inflateInternal creates for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.MemberBlogViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT_MODE = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public MemberBlogViewModel viewModel;

    public SwipeListBinding(View view, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout2) {
        super(null, view, 1);
        this.recyclerView = recyclerView2;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    /** Inflates fragment_member_detail and returns its binding (the generated classes' static inflate). */
    public static SwipeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_member_detail, root, attachToRoot, null);
    }
}
