package app.fragment

import androidx.databinding.ViewDataBinding
import app.databinding.MessageListBindingBase
import app.databinding.RefreshFeedBinding
import app.databinding.RefreshListBinding
import com.normeto.sakamichihouse.interface_.fragment.CurationListFragment
import com.normeto.sakamichihouse.interface_.fragment.NewsListFragment
import com.normeto.sakamichihouse.interface_.fragment.WebNewsListFragment

/**
 * The list screens' load-more listener (kind 1 curation, 3 news list, 4 web news): RefreshRunnable's
 * selectors 1, 3 and 4, as the list screens call them until RefreshRunnable builds (it also needs
 * MemberDetailFragment). Under the screen's lock, unless the list is already refreshing, shows the
 * spinner; then the binding's view model loads the next page.
 */
class ListScrollListener(
    @JvmField val owner: BaseFragment,
    @JvmField val binding: ViewDataBinding,
    @JvmField val kind: Int
) : InfiniteScrollListener() {

    override fun onLoadMore() {
        when (kind) {
            1 -> {
                val fragment = owner as CurationListFragment
                synchronized(fragment.lock) {
                    val current = fragment.binding!!
                    if (current.swipeRefreshLayout.isRefreshing) return
                    current.swipeRefreshLayout.isRefreshing = true
                }
                (binding as RefreshListBinding).viewModel?.load()
            }
            3 -> {
                val fragment = owner as NewsListFragment
                synchronized(fragment.lock) {
                    val current = fragment.binding!!
                    if (current.refreshLayout.isRefreshing) return
                    current.refreshLayout.isRefreshing = true
                }
                (binding as RefreshFeedBinding).viewModel?.load()
            }
            else -> {
                val fragment = owner as WebNewsListFragment
                synchronized(fragment.lock) {
                    val current = fragment.binding!!
                    if (current.swipeRefresh.isRefreshing) return
                    current.swipeRefresh.isRefreshing = true
                }
                (binding as MessageListBindingBase).viewModel?.load()
            }
        }
    }
}
