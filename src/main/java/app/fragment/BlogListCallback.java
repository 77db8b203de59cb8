/*
 * A single Function1 class serves many BlogListFragment observers, and each instance chooses its
 * behaviour by the selector passed at construction. invoke switches on that selector, casts the
 * incoming value to the type that case expects and returns Unit. Several selectors share the
 * helpers onRefreshChanged, onScrollPosition, onListLoaded and onMenuToggled. Each helper switches
 * on the selector again, so its branch depends on the selector rather than on its argument. Cases
 * that read fragment.binding or an adapter field throw if they run before the view or that adapter
 * exists.
 */
package app.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListPopupWindow;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;
import com.normeto.sakamichihouse.interface_.fragment.BlogListFragment;

import java.util.Collection;
import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.Analytics;
import app.blog.ListViewModel;
import app.blog.MemberBlogViewModel;
import app.blog.ProfileViewModel;
import app.content.BlogRepository;
import app.data.AnalyticsLogger;
import app.dialog.MemberContainer;
import app.dialog.MemberFilterDialogFragment;
import app.databinding.MainActivityBindingBase;
import app.databinding.TwoRecyclerRefreshBinding;
import app.model.PermissionCheckEvent;
import app.navigation.args.ShareLogTag;
import app.option.CountOption;

public final class BlogListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  /**
   * Fixed per instance. Values 0 to 15 select a dedicated case in invoke, and any other value
   * reaches the permission-event branch.
   */
  public final int selector;

  public final BlogListFragment fragment;

  public BlogListCallback(BlogListFragment blogListFragment, int n) {
    super(1);
    this.selector = n;
    this.fragment = blogListFragment;
  }

  /**
   * Selector 2 drives the list's swipe-refresh spinner. Every other selector (7 from invoke) sets
   * the main view model's loading indicator instead. A null flag throws in either branch.
   */
  public final void onRefreshChanged(Boolean isRefreshing) {
    int selector = this.selector;
    BlogListFragment fragment = this.fragment;
    switch (selector) {
      case 2:
        TwoRecyclerRefreshBinding binding = fragment.binding;

        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

        kotlin.jvm.internal.Intrinsics.checkNotNull(isRefreshing);

        binding.swipeRefresh.setRefreshing(isRefreshing);
        return;
      default:


        ProfileViewModel profileViewModel = fragment.getMainViewModel();

        kotlin.jvm.internal.Intrinsics.checkNotNull(isRefreshing);

        profileViewModel.setLoadingVisible(isRefreshing);
    }
  }

  /**
   * Selector 1 jumps straight to the given position. Any other selector (14 from invoke) ignores
   * the number and smoothly scrolls to the top. A null position does nothing in both branches.
   */
  public final void onScrollPosition(Integer scroll) {
    BlogListFragment blogListFragment = this.fragment;
    switch (this.selector) {
      case 1:
        if (scroll != null) {
          TwoRecyclerRefreshBinding binding = blogListFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          binding.recyclerView.scrollToPosition(scroll);
        }
        return;
      default:
        if (scroll != null) {
          TwoRecyclerRefreshBinding binding = blogListFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          binding.recyclerView.smoothScrollToPosition(0);
        }
    }
  }

  /**
   * Selector 3 feeds the blog list adapter and selector 10 updates the member filter strip. Any
   * other selector (11 from invoke) stores the list as the view model's member filter and skips
   * null.
   */
  public final void onListLoaded(List field) {
    BlogListFragment blogListFragment = this.fragment;
    switch (this.selector) {
      case 3:
        androidx.recyclerview.widget.ListAdapter blogListAdapter = blogListFragment.blogListAdapter;
        if (blogListAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("blogListAdapter");
          throw null;
        }
        blogListAdapter.submitList(field);
        return;
      case 10:
        // An empty filter list hides the filter area (8 is View.GONE) and removes the recycler's
        // top padding. A non-empty list pads the top by member_filter_area_size and shows the area
        // (0 is View.VISIBLE), so the first row starts that far down.
        if (field.isEmpty()) {
          TwoRecyclerRefreshBinding binding = blogListFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          binding.filterArea.setVisibility(8);
          TwoRecyclerRefreshBinding bind2 = blogListFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(bind2);
          View recyclerView = bind2.recyclerView;

          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview");

          recyclerView.setPadding(
            recyclerView.getPaddingLeft(),
            0,
            recyclerView.getPaddingRight(),
            recyclerView.getPaddingBottom());
        } else {
          TwoRecyclerRefreshBinding binding3 = blogListFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
          View recyclerView2 = binding3.recyclerView;

          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerview");

          Resources resources2 = blogListFragment.getResources();

          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");

          // getDimension returns pixels as a float and the cast truncates, e.g. 48.75 becomes 48.
          int dimension = (int) resources2.getDimension(R.dimen.member_filter_area_size);
          recyclerView2.setPadding(
            recyclerView2.getPaddingLeft(),
            dimension,
            recyclerView2.getPaddingRight(),
            recyclerView2.getPaddingBottom());
          TwoRecyclerRefreshBinding binding4 = blogListFragment.binding;

          kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);

          binding4.filterArea.setVisibility(0);
        }

        // Runs for both the empty and the non-empty case, so an empty list also clears the filter
        // adapter.
        androidx.recyclerview.widget.ListAdapter memberFilterListAdapter = blogListFragment.memberFilterListAdapter;
        if (memberFilterListAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("memberFilterListAdapter");
          throw null;
        }
        memberFilterListAdapter.submitList(field);
        return;
      default:
        if (field != null) {

          blogListFragment.getBlogListViewModel().setMemberFilter(field);
        }
    }
  }

  /**
   * Only true does anything. Selector 13 toggles the popup menu, and other selectors (15 from
   * invoke) refresh the visible items.
   */
  public final void onMenuToggled(boolean z) {
    switch (this.selector) {
      case 13: {
        if (z) {
          BlogListFragment blogListFragment = this.fragment;

          ListPopupWindow listPopupWindow = blogListFragment.menuPopup;
          MainActivity mainActivity = null;

          // An unset popup throws rather than being skipped.
          if (listPopupWindow == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuPopup");
            throw null;
          }

          // A second toggle while the popup is open closes it instead of reopening it.
          if (listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
            return;
          }

          androidx.fragment.app.FragmentActivity host = blogListFragment.getActivity();

          // If the host is not MainActivity, the popup is never shown, because the anchor button
          // comes from that activity's binding.
          if (host instanceof MainActivity) {
            mainActivity = (MainActivity) host;
          }

          if (mainActivity != null) {
            MainActivityBindingBase binding = mainActivity.binding;

            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

            ExtendedFloatingActionButton fab = binding.fab;

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fab, "fab");

            // The anchor must be set before show so the popup is placed at the floating action
            // button.
            listPopupWindow.setAnchorView(fab);
            listPopupWindow.show();
          }
        }
        return;
      }
      default: {
        if (z) {
          BlogListFragment.notifyVisibleItemsChanged(this.fragment);
        }
        return;
      }
    }
  }

  @Override
  public final Object invoke(Object obj) {
    int selector = this.selector;
    BlogListFragment fragment = this.fragment;
    switch (selector) {
      case 0: {
        Blog blog = (Blog) obj;

        ProfileViewModel mainViewModel = fragment.getMainViewModel();
        mainViewModel.postResult(blog);
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        onScrollPosition(((Integer) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        onRefreshChanged(((Boolean) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        onListLoaded(((List) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        // The throwable is not inspected, so every failure shows the same long network-fetch
        // snackbar.
        Throwable error = (Throwable) obj;
        androidx.databinding.ViewDataBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        com.google.android.material.snackbar.Snackbar.make(binding.getRoot(), R.string.error_network_fetch, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
        return kotlin.Unit.INSTANCE;
      }
      case 5: {
        // The pair carries a blog and its adapter position. A null pair means there is nothing to
        // handle.
        kotlin.Pair result = ((kotlin.Pair) obj);
        if (result == null) {
          return kotlin.Unit.INSTANCE;
        }
        TwoRecyclerRefreshBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

        // Redraws the row at that position before logging and navigating.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter =
            binding.recyclerView.getAdapter();

        if (adapter != null) {
          adapter.notifyItemChanged(((Number) result.getSecond()).intValue());
        }

        fragment.getBlogListViewModel().settingsStore.recordTap();
        final MemberBlogViewModel blogListViewModel =
            fragment.getBlogListViewModel();

        final boolean isOpenBlogPager =
            fragment.getBlogListViewModel().preferenceStore.isEnabled();

        final Blog blog2 = (Blog) result.getFirst();
        final int tapPosition = ((Number) result.getSecond()).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blog2, "blog");

        final BlogRepository blogRepository =
            blogListViewModel.blogRepository;
        // getClass here only forces a NullPointerException if the repository is null, before the
        // bundle is built.
        blogRepository.getClass();

        final AnalyticsEvent event =
            AnalyticsEvent.BLOG;

        final Bundle bundle = new Bundle();

        // The action label follows the pager preference read above. With the preference enabled
        // and position 3, the event logs action goto_blog_pager with position 3. With it disabled,
        // the event logs goto_web_view.
        final String action =
            isOpenBlogPager ? "goto_blog_pager" : "goto_web_view";

        bundle.putString("action", action);
        bundle.putInt("member_id", blog2.getMemberId());
        bundle.putString("member_name", blog2.getMemberName());
        bundle.putString("url", blog2.getUrl().toString());
        bundle.putInt("position", tapPosition);

        blogRepository.local.logEvent(event, bundle);

        androidx.navigation.NavDirections toBlogPagerAction;

        // The preference is read again to pick the destination. It is either pager directions
        // starting at the tapped position, or directions built from the blog URL string.
        if (fragment.getBlogListViewModel().preferenceStore.isEnabled()) {
          AnalyticsLogger analyticsLogger =
              Analytics.logger;
          Analytics.INSTANCE.logBlogOpened(blog2, ((Number) result.getSecond()).intValue(), "BlogListFragment");

          toBlogPagerAction =
              new ActionNavigationBlogToNavigationBlogPager(((Number) result.getSecond()).intValue());
        } else {
          int n = ShareLogTag.DEFAULT;
          toBlogPagerAction = com.bumptech.glide.d_2.q0(blog2.getUrl().toString());
        }

        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(toBlogPagerAction);
        return kotlin.Unit.INSTANCE;
      }
      case 6: {
        final String memberID = (String) obj;

        // A null id is ignored, and no load is requested.
        if (memberID != null) {
          ProfileViewModel mainViewModel2 =
              fragment.getMainViewModel();
          mainViewModel2.requestMemberLoad(memberID);
        }

        return kotlin.Unit.INSTANCE;
      }
      case 7: {
        onRefreshChanged(((Boolean) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 8: {
        CountOption option = (CountOption) obj;
        if (option == null) {
          return kotlin.Unit.INSTANCE;
        }

        // Only the option's count is forwarded. A null option was skipped above.
        fragment.getMainViewModel().setCount(option.count);
        return kotlin.Unit.INSTANCE;
      }
      case 9: {
        MemberContainer memberContainer = (MemberContainer) obj;
        if (memberContainer == null) {
          return kotlin.Unit.INSTANCE;
        }

        // Prepares the filter view model before the dialog opens: all members, a new mutable copy
        // of the current filter, and the resource limit stored in selectedIndex. Because
        // toMutableList copies, dialog edits leave memberContainer's list unchanged.
        final ListViewModel listViewModel =
            (ListViewModel) fragment.blogFilterViewModel.getValue();
        final Integer filterLimit =
            fragment.getResources().getInteger(R.integer.member_filter_limit);
        final List allMembers = memberContainer.all;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allMembers, "allMembers");
        final List filteringMembers = memberContainer.currentFiltering;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteringMembers, "filteringMembers");
        listViewModel.entries = allMembers;
        listViewModel.pendingEntries = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) filteringMembers);
        listViewModel.selectedIndex = filterLimit;
        final MemberFilterDialogFragment memberFilterDialogFragment =
            new MemberFilterDialogFragment();
        memberFilterDialogFragment.show(fragment.getParentFragmentManager(),
          "BlogListFragment");
        return kotlin.Unit.INSTANCE;
      }
      case 10: {
        onListLoaded(((List) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 11: {
        onListLoaded(((List) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 12: {
        // Any non-null event resets the member filter to kotlin.collections.CollectionsKt.emptyList().
        if (((kotlin.Unit) obj) == null) {
          return kotlin.Unit.INSTANCE;
        }

        fragment.getBlogListViewModel().setMemberFilter(kotlin.collections.CollectionsKt.emptyList());
        return kotlin.Unit.INSTANCE;
      }
      case 13: {
        // Unboxing throws if the Boolean is null. The same holds for case 15 below.
        onMenuToggled(((Boolean) obj).booleanValue());
        return kotlin.Unit.INSTANCE;
      }
      case 14: {
        onScrollPosition(((Integer) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 15: {
        onMenuToggled(((Boolean) obj).booleanValue());
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Only events whose callbackParam is a Blog trigger image loading. Null events and any
        // other parameter type are ignored.
        PermissionCheckEvent permissionCheckEvent = (PermissionCheckEvent) obj;
        if (permissionCheckEvent == null) {
          return kotlin.Unit.INSTANCE;
        }
        final Object obj2 = permissionCheckEvent.callbackParam;

        Blog blog3 = null;

        if (obj2 instanceof Blog) {
          blog3 = (Blog) obj2;
        }

        if (blog3 == null) {
          return kotlin.Unit.INSTANCE;
        }



        fragment.getBlogListViewModel()
            .loadImages(blog3);

        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
