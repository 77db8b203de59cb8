package app.fragment;




import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for lists that fetch more rows when scrolling reaches the point checked in onScrolled.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    // Called from the scroll callback once the layout manager's counts meet
    public abstract void onLoadMore();

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Only a LinearLayoutManager can trigger loading; any other layout manager is ignored.
        if (linearLayoutManager == null) return;
        // The test is exact equality, so onLoadMore runs on every call while it holds, not just
        // once. Subclasses must tolerate repeats.
        if (linearLayoutManager.getItemCount() == (linearLayoutManager.findFirstVisibleItemPosition() + recyclerView.getChildCount())) {
            this.onLoadMore();
        }
    }
}
