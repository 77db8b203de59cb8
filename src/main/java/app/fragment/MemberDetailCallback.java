/*
 * Applies values handed to invoke to a MemberDetailFragment, casting each value according to the
 * kind fixed at construction. Depending on kind, it updates the fragment's binding, list adapter,
 * navigation or view models. Kinds 0 and 5, 8 and 10, and 9 and 11 delegate to applyLoadingState,
 * handleScrollTarget and toggleMenuPopup. Those helpers switch on the same kind again to pick
 * their variant. Every path of invoke returns Unit, and several paths need the fragment's binding
 * or adapter to be set, otherwise they fail with a Kotlin null or uninitialized-property
 * exception.
 */
package app.fragment;

import android.widget.ListPopupWindow;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;
import com.normeto.sakamichihouse.interface_.fragment.MemberDetailFragment;

import java.util.List;

import app.analytics.Analytics;
import app.blog.ProfileViewModel;
import app.databinding.MainActivityBindingBase;
import app.databinding.SwipeListBinding;
import app.model.PermissionCheckEvent;
import app.model.SelectionEvent;
import app.navigation.args.ShareLogTag;
import app.analytics.AnalyticsEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer callbacks of MemberDetailFragment; kind selects which one runs.
 */
public final class MemberDetailCallback extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and the variant inside the shared helpers. Values 0 to 11 have
     * their own cases, and any other value is handled as a selection event.
     */
    public final int kind;
    public final MemberDetailFragment fragment;

    /**
     * The argument order here is fragment first, then kind. The super(1) arity matches Function1.
     */
    public MemberDetailCallback(MemberDetailFragment memberDetailFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = memberDetailFragment;
    }

    /**
     * Kind 0 sets the swipe-refresh spinner on the fragment's binding. Any other kind, which
     * invoke supplies as 5, forwards the flag to the shared ProfileViewModel through
     * setLoadingVisible. Both branches throw if isLoading is null, and kind 0 also throws if the
     * binding is null.
     */
    public final void applyLoadingState(Boolean isLoading) {
        MemberDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                SwipeListBinding swipeListBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(swipeListBinding);
                kotlin.jvm.internal.Intrinsics.checkNotNull(isLoading);
                boolean loading = isLoading.booleanValue();
                swipeListBinding.swipeRefreshLayout.setRefreshing(loading);
                return;
            }
            default: {

                ProfileViewModel viewModel = fragment.getSharedViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(isLoading);
                viewModel.setLoadingVisible(isLoading);
                return;
            }
        }
    }

    /**
     * Kind 8 jumps straight to the emitted position. Any other kind, which invoke supplies as 10,
     * smoothly scrolls to position 0 and uses the value only as a trigger. A null target does
     * nothing; a non-null target with a null binding throws.
     */
    public final void handleScrollTarget(Integer scrollTarget) {
        MemberDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 8:
                if (scrollTarget != null) {
                    scrollTarget.intValue();
                    SwipeListBinding swipeListBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(swipeListBinding);
                    swipeListBinding.recyclerView.scrollToPosition(scrollTarget);
                }
                return;
            default:
                if (scrollTarget != null) {
                    scrollTarget.intValue();
                    SwipeListBinding swipeListBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(swipeListBinding);
                    swipeListBinding.recyclerView.smoothScrollToPosition(0);
                }
                return;
        }
    }

    /**
     * Acts only when isVisible is true. Kind 9 closes the menu popup if it is showing, otherwise
     * shows it, and does nothing when the host activity is not a MainActivity. Any other kind,
     * which invoke supplies as 11, calls MemberDetailFragment.onActionTriggered.
     */
    public final void toggleMenuPopup(boolean isVisible) {
        MemberDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 9:
                if (isVisible) {
                    ListPopupWindow menuPopup = fragment.getMenuPopup();
                    MainActivity activity = null;
                    // A null popup makes throwUninitializedPropertyAccessException throw, so the
                    // throw null after it is never reached.
                    if (menuPopup == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuPopup");
                        throw null;
                    }
                    if (menuPopup.isShowing()) {
                        menuPopup.dismiss();
                    } else {
                        androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
                        if (hostActivity instanceof MainActivity) {
                            activity = (MainActivity) hostActivity;
                        }
                        if (activity != null) {
                            MainActivityBindingBase activityBinding = activity.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(activityBinding);
                            ExtendedFloatingActionButton fab = activityBinding.fab;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fab, "fab");
                            // The popup is anchored to the activity's floating action button
                            menuPopup.setAnchorView(fab);
                            menuPopup.show();
                        }
                    }
                }
                return;
            default:
                if (isVisible) {
                    MemberDetailFragment.onActionTriggered(fragment);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Blog selectedBlog = null;
        MemberDetailFragment memberDetailFragment = this.fragment;
        // Each case casts obj to its own type, so a value of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.applyLoadingState((Boolean) obj);
                return unit;
            case 1: {
                // submitList hands the new list to the ListAdapter, which diffs it against the
                // current one. An unset blogListAdapter throws before the list is submitted.
                List it = (List) obj;
                androidx.recyclerview.widget.ListAdapter blogListAdapter = memberDetailFragment.blogListAdapter;
                if (blogListAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("blogListAdapter");
                    throw null;
                }
                blogListAdapter.submitList(it);
                return unit;
            }
            case 2: {
                // The Throwable is not inspected, so every error shows the same long network-error
                // snackbar over the binding root.
                Throwable error = (Throwable) obj;
                androidx.databinding.ViewDataBinding binding = memberDetailFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                com.google.android.material.snackbar.Snackbar.make(binding.getRoot(), R.string.error_network_fetch, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
                return unit;
            }
            case 3: {
                kotlin.Pair it2 = (kotlin.Pair) obj;
                // The pair holds a Blog first and its adapter position second. For example, (blog,
                // 3) with the preference enabled redraws row 3, records a tap, logs the open and
                // navigates with MemberDetailToBlogPagerAction(3). A null pair does nothing.
                if (it2 != null) {
                    SwipeListBinding swipeListBinding = memberDetailFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(swipeListBinding);
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = swipeListBinding.recyclerView.getAdapter();
                    Object position = it2.getSecond();
                    if (adapter != null) {
                        adapter.notifyItemChanged(((Number) position).intValue());
                    }
                    // The tap is recorded before the viewer choice, so it is counted in both
                    // branches.
                    memberDetailFragment.getMemberDetailViewModel().settingsStore.recordTap();
                    boolean inAppViewer = memberDetailFragment.getMemberDetailViewModel().preferenceStore.isEnabled();
                    Object first = it2.getFirst();
                    androidx.navigation.NavDirections directions;
                    // When the preferenceStore flag is off, the blog's URL string is passed to
                    // d_2.q0, and its result becomes the directions.
                    if (inAppViewer) {
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.BLOG;
                        Blog blog = (Blog) first;
                        Number number = (Number) position;
                        Analytics.logBlogOpened(blog, number.intValue(), "MemberDetailFragment");
                        int index = number.intValue();
                        directions = new MemberDetailToBlogPagerAction(index);
                    } else {
                        int stability = ShareLogTag.DEFAULT;
                        String url = ((Blog) first).getUrl().toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                        directions = com.bumptech.glide.d_2.q0(url);
                    }
                    // Both branches end here, navigating with the fragment's own NavController.
                    androidx.navigation.fragment.NavHostFragment.findNavController(memberDetailFragment).navigate(directions);
                }
                return unit;
            }
            case 4: {
                String it3 = (String) obj;
                // Null strings are dropped; any other string is posted to the shared view model.
                if (it3 != null) {

                    memberDetailFragment.getSharedViewModel().postMessage(it3);
                }
                return unit;
            }
            case 5:
                this.applyLoadingState((Boolean) obj);
                return unit;
            case 6: {
                PermissionCheckEvent event = (PermissionCheckEvent) obj;
                // Only the event's callbackParam reaches the shared view model, through
                // postResult.
                if (event != null) {

                    memberDetailFragment.getSharedViewModel().postResult(event.callbackParam);
                }
                return unit;
            }
            case 7: {
                Blog blog = (Blog) obj;
                // A non-null Blog becomes the shared view model's selected blog.
                if (blog != null) {

                    memberDetailFragment.getSharedViewModel().setSelectedBlog(blog);
                }
                return unit;
            }
            case 8:
                this.handleScrollTarget((Integer) obj);
                return unit;
            case 9:
                this.toggleMenuPopup((Boolean) obj);
                return unit;
            case 10:
                this.handleScrollTarget((Integer) obj);
                return unit;
            case 11:
                this.toggleMenuPopup((Boolean) obj);
                return unit;
            default: {
                // Kinds outside 0 to 11 treat obj as a SelectionEvent. Its item reaches selectBlog
                // only when it is a Blog; a null event, a null item or a non-Blog item is ignored.
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                Object item;
                if (selectionEvent != null) {
                    item = selectionEvent.item;
                } else {
                    item = null;
                }
                if (item instanceof Blog) {
                    selectedBlog = (Blog) item;
                }
                if (selectedBlog != null) {

                    memberDetailFragment.getMemberDetailViewModel().selectBlog(selectedBlog);
                }
                return unit;
            }
        }
    }
}
