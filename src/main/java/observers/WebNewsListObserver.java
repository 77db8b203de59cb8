package observers;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.fragment.WebNewsListFragment;

import java.util.List;

import androidx.databinding.ViewDataBinding;
import core.UnitValue;
import core.ValuePair;
import data.WebNewsItem;
import databinding.FragmentWebNewsListBinding;
import directions.WebViewDirections;
import functions.OneArgFunction;
import lambdas.LambdaBase;
import navigation.NavHelper;
import notices.Snackbars;
import recycler.AdapterBase;
import recycler.ListAdapterBase;
import routes.WebRoutes;
import viewmodel.SharedViewModel;

/*
 * WebNewsListFragmentの監視処理
 */
public final class WebNewsListObserver extends LambdaBase implements OneArgFunction {
    /**
     * Dispatch: 0 swipe indicator, 1 list, 2 fetch error, 3 opened item, 4 loading flag, and any
     * other value scrolls to the top.
     */
    public final int which;
    public final WebNewsListFragment fragment;

    public WebNewsListObserver(WebNewsListFragment fragment, int which) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * Serves which 0, the swipe indicator, and 4, the shared loading indicator.
     */
    public final void onBooleanChanged(Boolean flag) {
        int which = this.which;
        WebNewsListFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    FragmentWebNewsListBinding binding = fragment.binding;
                    // The flag must be non-null here, since unboxing a null throws.
                    boolean booleanValue = flag;
                    binding.swipeRefresh.setRefreshing(booleanValue);
                    return;
                }
            default:
                {
                    SharedViewModel value = (SharedViewModel) fragment.sharedViewModel.getValue();
                    value.setLoading(flag);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        int which = this.which;
        WebNewsListFragment fragment = this.fragment;
        switch (which) {
            case 0:
                onBooleanChanged((Boolean) o);
                return unit;
            case 1:
                {
                    List list = (List) o;
                    ListAdapterBase listAdapter = fragment.listAdapter;
                    listAdapter.submitList(list);
                    return unit;
                }
            case 2:
                {
                    // 取得エラーの通知
                    BindingBase binding = fragment.binding;
                    Snackbars.make(binding.root, R.string.error_network_fetch).show();
                    return unit;
                }
            case 3:
                {
                    // 選択されたニュースをWebViewで開く
                    ValuePair pair = (ValuePair) o;
                    FragmentWebNewsListBinding binding = fragment.binding;
                    AdapterBase adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        // pair.second holds the clicked position as a Number; only that row is
                        // rebound.
                        adapter.notifyItemChanged(((Number) pair.second).intValue());
                    }
                    // pair.first is the WebNewsItem, and its url goes straight to the web view
                    // route.
                    WebViewDirections directions = WebRoutes.toWebView(((WebNewsItem) pair.first).url);
                    NavHelper.findNavController(fragment).navigate(directions);
                    return unit;
                }
            case 4:
                onBooleanChanged((Boolean) o);
                return unit;
            default:
                {
                    // 先頭へスクロール
                    FragmentWebNewsListBinding binding = fragment.binding;
                    binding.recyclerView.scrollToPosition(0);
                    return unit;
                }
        }
    }
}
