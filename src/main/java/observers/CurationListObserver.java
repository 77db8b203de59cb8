/*
 * One Function1 class backs several observers of the curation list fragment, and which selects the
 * behavior. Codes 0 and 4 go to onBooleanChanged, which drives either the refresh indicator or the
 * shared loading flag. Code 1 submits the list, code 2 shows a network-error snackbar, and code 3
 * opens the clicked item. Any other code scrolls to the top.
 */
package observers;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.fragment.CurationListFragment;

import java.util.List;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.Pair;
import data.CurationItem;
import databinding.FragmentCurationListBinding;
import directions.WebViewDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import routes.WebRoutes;
import viewmodel.SharedViewModel;

/*
 * CurationListFragmentの監視処理
 */
public final class CurationListObserver extends Lambda implements Function1 {
    public final int which;
    public final CurationListFragment fragment;

    public CurationListObserver(CurationListFragment fragment, int which) {
        // Arity 1 matches the single argument that Function1.invoke receives.
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * Code 0 drives the pull-to-refresh indicator. Code 4, the other code invoke routes here, sets
     * the shared loading state.
     */
    public final void onBooleanChanged(Boolean flag) {
        int which = this.which;
        CurationListFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    FragmentCurationListBinding binding = fragment.binding;
                    // Unboxing needs a non-null value; a null emission would throw
                    // NullPointerException.
                    boolean booleanValue = flag;
                    binding.swipeRefresh.setRefreshing(booleanValue);
                    return;
                }
            default:
                {
                    // The shared view model is read through the fragment's holder each time and
                    // cast. The flag is passed on unchanged.
                    SharedViewModel value = (SharedViewModel) fragment.sharedViewModel.getValue();
                    value.setLoading(flag);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        CurationListFragment fragment = this.fragment;
        switch (which) {
            case 0:
                onBooleanChanged((Boolean) o);
                return unit;
            case 1:
                {
                    List list = (List) o;
                    ListAdapter listAdapter = fragment.listAdapter;
                    listAdapter.submitList(list);
                    return unit;
                }
            case 2:
                {
                    // 取得エラーの通知
                    ViewDataBinding binding = fragment.binding;
                    // The snackbar is shown for every emission, whatever its value, since the
                    // value is never read.
                    Snackbar.make(binding.getRoot(), R.string.error_network_fetch, Snackbar.LENGTH_SHORT).show();
                    return unit;
                }
            case 3:
                {
                    // 選択された記事をWebViewで開く
                    Pair pair = (Pair) o;
                    // A null pair is ignored.
                    if (pair != null) {
                        // The click state is cleared first. The rest of the branch uses only the
                        // local pair, so clearing does not change which item is opened.
                        fragment.getViewModel().itemClicked.clear();
                        FragmentCurationListBinding binding = fragment.binding;
                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        if (adapter != null) {
                            // pair.getSecond() holds the clicked position as a Number; only that row is
                            // rebound.
                            adapter.notifyItemChanged(((Number) pair.getSecond()).intValue());
                        }
                        // pair.getFirst() is the CurationItem, and its url is converted to text for the
                        // web view route.
                        String url = ((CurationItem) pair.getFirst()).url.toString();
                        // The item's URL text is turned into web view directions by WebRoutes and
                        // then navigated to.
                        WebViewDirections directions = WebRoutes.toWebView(url);
                        NavHostFragment.findNavController(fragment).navigate(directions);
                    }
                    return unit;
                }
            case 4:
                onBooleanChanged((Boolean) o);
                return unit;
            default:
                {
                    // 先頭へスクロール
                    Integer integer = (Integer) o;
                    // Any non-null Integer scrolls to position 0. The number itself is not used.
                    if (integer != null) {
                        FragmentCurationListBinding binding = fragment.binding;
                        binding.recyclerView.scrollToPosition(0);
                    }
                    return unit;
                }
        }
    }
}
