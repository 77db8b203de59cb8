/*
 * A Function1 class for NewsListFragment observers, where the selector from construction picks the
 * branch in invoke and every branch returns Unit. Selectors 0 and 4 both go through
 * onRefreshChanged, which tells them apart: 0 drives the feed spinner and 4 the profile view
 * model's loading indicator. Selector 1 submits news, 2 reports errors, 3 opens a tapped item, and
 * any other value scrolls to the top.
 */
package app.fragment;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.News;
import com.normeto.sakamichihouse.interface_.fragment.NewsListFragment;

import java.util.List;

import app.blog.ProfileViewModel;
import app.databinding.RefreshFeedBinding;
import app.navigation.args.ShareLogTag;

public final class NewsListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final int selector;

  public final NewsListFragment fragment;

  public NewsListCallback(NewsListFragment newsListFragment, int n) {
    super(1);
    this.selector = n;
    this.fragment = newsListFragment;
  }

  /**
   * A null flag throws in either branch before any view is touched.
   */
  public final void onRefreshChanged(Boolean isRefreshing) {
    int selector = this.selector;
    NewsListFragment fragment = this.fragment;
    switch (selector) {
      case 0:
        RefreshFeedBinding binding = fragment.binding;

        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

        kotlin.jvm.internal.Intrinsics.checkNotNull(isRefreshing);

        binding.refreshLayout.setRefreshing(isRefreshing);
        return;
      default:


        ProfileViewModel value = fragment.getProfileViewModel();

        kotlin.jvm.internal.Intrinsics.checkNotNull(isRefreshing);

        value.setLoadingVisible(isRefreshing);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    int selector = this.selector;
    NewsListFragment fragment = this.fragment;
    switch (selector) {
      case 0: {
        onRefreshChanged(((Boolean) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        List list = (List) obj;
        // A null adapter from getListAdapter throws instead of silently dropping the list.
        androidx.recyclerview.widget.ListAdapter listAdapter = fragment.getListAdapter();
        if (listAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
          throw null;
        }
        listAdapter.submitList(list);
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        // The exception is not read, so every error shows the same long snackbar.
        Exception error = (Exception) obj;
        androidx.databinding.ViewDataBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        com.google.android.material.snackbar.Snackbar.make(binding.getRoot(), R.string.error_network_fetch, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        kotlin.Pair result = (kotlin.Pair) obj;
        if (result != null) {
          RefreshFeedBinding binding = fragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          androidx.recyclerview.widget.RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
          // The pair holds a News item and its adapter position. The position both redraws the row
          // and, in pager mode, sets the start item.
          Object position = result.getSecond();
          if (adapter != null) {
            adapter.notifyItemChanged(((Number) position).intValue());
          }
          androidx.navigation.NavDirections directions;
          // Example: with the pager preference on and position 5, navigation uses
          // NewsToNewsPagerAction(5). With it off, the news URL string builds the directions.
          if (fragment.getNewsViewModel().preferenceStore.isEnabled()) {
            int startItem = ((Number) position).intValue();
            directions = new NewsToNewsPagerAction(startItem);
          } else {
            int tag = ShareLogTag.DEFAULT;
            String url = ((News) result.getFirst()).getUrl().toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
            directions = com.bumptech.glide.d_2.q0(url);
          }
          androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
        }
        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        onRefreshChanged(((Boolean) obj));
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Any non-null value scrolls smoothly to the top, and the number itself is not used.
        Integer scroll = (Integer) obj;
        if (scroll != null) {
          RefreshFeedBinding binding = fragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          binding.recyclerView.smoothScrollToPosition(0);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
