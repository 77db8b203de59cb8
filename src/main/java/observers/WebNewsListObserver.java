/*
 * One Function1 class backs several observers of the web news list fragment, and which selects the
 * behavior. Codes 0 and 4 go to onBooleanChanged, which drives either the refresh indicator or the
 * shared loading flag. Code 1 submits the list, code 2 shows a network-error snackbar, and code 3
 * opens the clicked news item. Any other code scrolls to the top.
 */
package observers;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.fragment.WebNewsListFragment;

import java.util.List;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.Pair;
import app.databinding.MessageListBindingBase;
import app.model.WebNews;
import androidx.navigation.NavDirections;
import app.blog.ProfileViewModel;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

/*
 * WebNewsListFragmentの監視処理
 */
public final class WebNewsListObserver extends Lambda implements Function1 {
    public final int which;
    public final WebNewsListFragment fragment;

    public WebNewsListObserver(WebNewsListFragment fragment, int which) {
        // Arity 1 matches the single argument that Function1.invoke receives.
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * Code 0 drives the pull-to-refresh indicator. Code 4, the other code invoke routes here, sets
     * the shared loading flag and passes the value on unchanged.
     */
    public final void onBooleanChanged(Boolean flag) {
        int which = this.which;
        WebNewsListFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    MessageListBindingBase binding = fragment.binding;
                    // Unboxing needs a non-null value; a null emission would throw
                    // NullPointerException.
                    boolean booleanValue = flag;
                    binding.swipeRefresh.setRefreshing(booleanValue);
                    return;
                }
            default:
                {
                    ProfileViewModel value = fragment.getSharedViewModel();
                    value.setLoading(flag);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        WebNewsListFragment fragment = this.fragment;
        switch (which) {
            case 0:
                onBooleanChanged((Boolean) o);
                return unit;
            case 1:
                {
                    List list = (List) o;
                    ListAdapter listAdapter = fragment.adapter;
                    listAdapter.submitList(list);
                    return unit;
                }
            case 2:
                {
                    // 取得エラーの通知
                    ViewDataBinding binding = fragment.binding;
                    // The snackbar is shown for every emission, since the value is never read.
                    Snackbar.make(binding.getRoot(), R.string.error_network_fetch, Snackbar.LENGTH_SHORT).show();
                    return unit;
                }
            case 3:
                {
                    // 選択されたニュースをWebViewで開く
                    Pair pair = (Pair) o;
                    // There is no null check here, so the pair must be non-null or getSecond and
                    // getFirst throw NullPointerException. No click state is cleared before
                    // navigating.
                    MessageListBindingBase binding = fragment.binding;
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        // pair.getSecond() holds the clicked position as a Number; only that row is
                        // rebound.
                        adapter.notifyItemChanged(((Number) pair.getSecond()).intValue());
                    }
                    // pair.getFirst() is the WebNews item, and its url goes straight to the web view
                    // route.
                    NavDirections directions = d_2.q0(((WebNews) pair.getFirst()).url);
                    // Navigates to the directions q0 returns for the item's URL.
                    NavHostFragment.findNavController(fragment).navigate(directions);
                    return unit;
                }
            case 4:
                onBooleanChanged((Boolean) o);
                return unit;
            default:
                {
                    // 先頭へスクロール
                    MessageListBindingBase binding = fragment.binding;
                    // Scrolls for any emission, null included, because the emitted value is never
                    // read.
                    binding.recyclerView.scrollToPosition(0);
                    return unit;
                }
        }
    }
}
