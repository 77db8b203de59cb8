/*
 * A Function1 class serving several MemberListFragment observers, where the selector given at
 * construction picks the branch in invoke and every branch returns Unit. Selectors 0 and 6 refresh
 * the list, while 1 and any value outside 0 to 6 update a loading indicator through
 * onRefreshChanged. Selector 2 submits members to the adapter, 3 reports errors, 4 navigates to a
 * member's detail and 5 requests a member load.
 */
package app.fragment;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Member;
import com.normeto.sakamichihouse.interface_.fragment.MemberListFragment;

import java.util.List;

import app.blog.AppBarState;
import app.blog.ProfileViewModel;
import app.databinding.RefreshListBinding2;
import app.model.ValueHolder;

public final class MemberListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final int selector;

  public final MemberListFragment fragment;

  public MemberListCallback(MemberListFragment memberListFragment, int n) {
    super(1);
    this.selector = n;
    this.fragment = memberListFragment;
  }

  /**
   * Selector 1 sets the refresh layout's spinner. Every other selector (the default case of
   * invoke) sets the shared view model's loading indicator. A null flag throws.
   */
  public final void onRefreshChanged(Boolean isRefreshing) {
    int selector = this.selector;
    MemberListFragment fragment = this.fragment;
    switch (selector) {
      case 1:
        RefreshListBinding2 binding = fragment.binding;

        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

        kotlin.jvm.internal.Intrinsics.checkNotNull(isRefreshing);

        binding.refreshLayout.setRefreshing(isRefreshing);
        return;
      default:


        ProfileViewModel sharedViewModel = fragment.getSharedViewModel();

        kotlin.jvm.internal.Intrinsics.checkNotNull(isRefreshing);

        sharedViewModel.setLoadingVisible(isRefreshing);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    int selector = this.selector;
    MemberListFragment fragment = this.fragment;
    switch (selector) {
      case 0: {
        // Unboxing throws on a null value, even though this case's inner switch never reads the
        // flag.
        boolean changed = (Boolean) obj;
        // Selector 0 always refreshes; the other selector only when the flag is set.
        switch (selector) {
          case 0:
            MemberListFragment.refreshList(fragment);
            break;
          default:
            if (!changed) {
              break;
            }
            MemberListFragment.refreshList(fragment);
            break;
        }
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        onRefreshChanged(((Boolean) obj));
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        List list = (List) obj;
        androidx.recyclerview.widget.ListAdapter listAdapter = fragment.listAdapter;
        if (listAdapter == null) {
          // An unset adapter throws rather than dropping the list.
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
          throw null;
        }
        listAdapter.submitList(list);
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        Exception error = (Exception) obj;
        // The exception is not read, so every error shows the same long snackbar.
        androidx.databinding.ViewDataBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        com.google.android.material.snackbar.Snackbar.make(binding.getRoot(), R.string.error_network_fetch, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        kotlin.Pair result = (kotlin.Pair) obj;
        if (result != null) {
          // Only the first element of the pair is used.
          Member member = (Member) result.getFirst();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "individualMember");
          NavigateToMemberDetailAction action = new NavigateToMemberDetailAction(member);

          // Posts an app bar state of true, wrapped in ValueHolder, before navigation starts.
          fragment.getSharedViewModel().getBrowserEvent().postValue(new ValueHolder(new AppBarState(true)));
          androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action);
        }
        return kotlin.Unit.INSTANCE;
      }
      case 5: {


        Member member = (Member) obj;
        // A null member is skipped, and no load is requested.
        if (member != null) {
          ProfileViewModel sharedViewModel = fragment.getSharedViewModel();
          sharedViewModel.requestMemberLoad(member.getNormalizedMemberId());
        }
        return kotlin.Unit.INSTANCE;
      }
      case 6: {
        // Here the selector is 6, so the inner switch takes its default branch and refreshes only
        // when the flag is true.
        boolean changed = (Boolean) obj;
        // Selector 0 always refreshes; the other selector only when the flag is set.
        switch (selector) {
          case 0:
            MemberListFragment.refreshList(fragment);
            break;
          default:
            if (!changed) {
              break;
            }
            MemberListFragment.refreshList(fragment);
            break;
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        onRefreshChanged(((Boolean) obj));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
