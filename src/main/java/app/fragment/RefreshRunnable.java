/*
 * Load-more handler for five list screens, picking the screen by the selector passed at
 * construction: 0 blog list, 1 curation list, 2 member detail, 3 news list and anything else the
 * web news list. Each branch locks the owner fragment's lock object and returns early if its
 * swipe-refresh spinner is already refreshing. Branches 0 and 2 also return early if the recycler
 * is mid-layout. Otherwise the branch turns the spinner on and, only after leaving the lock, asks
 * the view model from the constructor's binding to load. The spinner state therefore acts as an
 * in-progress flag: repeated onLoadMore calls start no further load until the spinner is turned
 * off.
 */
package app.fragment;

import com.normeto.sakamichihouse.interface_.fragment.BlogListFragment;
import com.normeto.sakamichihouse.interface_.fragment.CurationListFragment;
import com.normeto.sakamichihouse.interface_.fragment.MemberDetailFragment;
import com.normeto.sakamichihouse.interface_.fragment.NewsListFragment;
import com.normeto.sakamichihouse.interface_.fragment.WebNewsListFragment;

import app.blog.BlogTimelineViewModel;
import app.blog.MemberBlogViewModel;
import app.blog.NewsListViewModel;
import app.blog.NewsViewModel;
import app.databinding.MessageListBindingBase;
import app.databinding.RefreshFeedBinding;
import app.databinding.RefreshListBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TwoRecyclerRefreshBinding;

public final class RefreshRunnable extends InfiniteScrollListener {

  /**
   * Must agree with owner's concrete fragment type, or the cast in onLoadMore throws
   * ClassCastException.
   */
  public final int selector;
  public final BaseFragment owner;
  /**
   * Supplies the view model to load, and its binding class must match the selector as well. The
   * early-return checks read the fragment's own binding instead.
   */
  public final androidx.databinding.ViewDataBinding binding;

  /**
   * Selector 0 path: the spinner is checked and set under the lock, and loadMembers runs after the
   * lock is released.
   */
  private void refreshBlogList() {
    BlogListFragment fragment = (BlogListFragment) owner;

    synchronized (fragment.lock) {
      TwoRecyclerRefreshBinding binding = fragment.binding;

      kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

      // A request during a layout pass is dropped, not deferred, so a later onLoadMore call must
      // retry it.
      if (!binding.recyclerView.isInLayout()) {
        TwoRecyclerRefreshBinding binding2 = fragment.binding;

        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

        if (!binding2.swipeRefresh.isRefreshing()) {
          TwoRecyclerRefreshBinding binding3 = fragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
          binding3.swipeRefresh.setRefreshing(true);
        } else {
          return;
        }
      } else {
        return;
      }
    }
    MemberBlogViewModel viewModel =
        ((TwoRecyclerRefreshBinding) this.binding).viewModel;

    // A binding without a view model starts no load.
    if (viewModel != null) {
      viewModel.loadMembers();
    }
  }

  public RefreshRunnable(BaseFragment owner, androidx.databinding.ViewDataBinding binding, int selector) {
    this.selector = selector;
    this.owner = owner;
    this.binding = binding;
  }

  @Override
  public final void onLoadMore() {
    switch (selector) {
      case 0:
        refreshBlogList();
        return;
      case 1:
        // Unlike selectors 0 and 2, this branch does not check whether the recycler is in layout.
        CurationListFragment fragment = (CurationListFragment) owner;

        synchronized (fragment.lock) {
          RefreshListBinding binding = fragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

          if (binding.swipeRefreshLayout.isRefreshing()) {
            return;
          } else {
            RefreshListBinding binding2 = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

            binding2.swipeRefreshLayout.setRefreshing(true);
          }
        }
        NewsListViewModel viewModel = ((RefreshListBinding) this.binding).viewModel;
        if (viewModel != null) {
          viewModel.load();
        }
        return;
      case 2:
        // Same two-step guard as selector 0, using the member detail fragment's swipe layout.
        MemberDetailFragment fragment2 = (MemberDetailFragment) owner;
        synchronized (fragment2.lock) {
          SwipeListBinding binding = fragment2.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

          if (!binding.recyclerView.isInLayout()) {
            SwipeListBinding binding2 = fragment2.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

            if (!binding2.swipeRefreshLayout.isRefreshing()) {
              SwipeListBinding binding3 = fragment2.binding;
              kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);

              binding3.swipeRefreshLayout.setRefreshing(true);
            } else {
              return;
            }
          } else {
            return;
          }
        }
        MemberBlogViewModel viewModel2 = ((SwipeListBinding) this.binding).viewModel;

        if (viewModel2 != null) {
          viewModel2.loadMembers();
        }
        return;
      case 3:
        // News list: only the spinner is checked before loading.
        NewsListFragment fragment3 = (NewsListFragment) owner;
        synchronized (fragment3.lock) {
          RefreshFeedBinding binding = fragment3.binding;

          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

          if (!binding.refreshLayout.isRefreshing()) {
            RefreshFeedBinding binding2 = fragment3.binding;

            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

            binding2.refreshLayout.setRefreshing(true);
          } else {
            return;
          }
        }
        NewsViewModel viewModel3 = ((RefreshFeedBinding) this.binding).viewModel;
        if (viewModel3 != null) {
          viewModel3.load();
        }
        return;
      default:
        // The default covers every selector other than 0 to 3, so a mismatched owner type fails
        // here with a cast error.
        WebNewsListFragment fragment4 = (WebNewsListFragment) owner;
        synchronized (fragment4.lock) {
          MessageListBindingBase binding4 = fragment4.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);

          if (!binding4.swipeRefresh.isRefreshing()) {
            MessageListBindingBase binding5 = fragment4.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);

            binding5.swipeRefresh.setRefreshing(true);
          } else {
            return;
          }
        }
        BlogTimelineViewModel viewModel4 = ((MessageListBindingBase) this.binding).viewModel;
        if (viewModel4 != null) {
          viewModel4.load();
        }
        return;
    }
  }
}
