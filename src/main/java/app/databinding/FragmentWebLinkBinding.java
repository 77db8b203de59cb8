package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.normeto.nogihouse.R;

/**
 * The view binding of fragment_web_link (the class the view-binding compiler writes for a layout
 * without data binding): the root and the list of web-link filters, found by id.
 */
public final class FragmentWebLinkBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentWebLinkBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds a view inflated from fragment_web_link; fails if its list is missing. */
    public static FragmentWebLinkBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        return new FragmentWebLinkBinding((FrameLayout) rootView, recyclerView);
    }
}
