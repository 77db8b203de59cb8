package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blog.ScheduleViewModel
import com.normeto.nogihouse.R

/**
 * The schedule screen's views as ScheduleFragment and its observers (NewsPagerLambda) name them:
 * fragment_schedule's data binding (DateFilterBinding: month, its arrows and the two filter
 * buttons) and the list's views around it (pull to refresh, the empty text, the members' progress).
 */
class FragmentScheduleBinding private constructor(@JvmField val dateFilter: ButtonsCoordinatorBinding) {
    val root: View get() = dateFilter.root
    @JvmField val coordinator: CoordinatorLayout = dateFilter.coordinator
    val recyclerView: RecyclerView get() = dateFilter.recyclerView
    val swipeContainer = root.findViewById<View>(R.id.swipe_container) as SwipeRefreshLayout
    val emptyText = root.findViewById<View>(R.id.empty_text) as TextView
    val memberProgressBar = root.findViewById<View>(R.id.member_progress_bar) as ProgressBar

    /** The count shown beside the members button. */
    @JvmField val badge = CountBadge(root.findViewById<View>(R.id.member_count_badge) as TextView)

    var viewModel: ScheduleViewModel?
        get() = dateFilter.mViewModel
        set(value) {
            dateFilter.mViewModel = value
            dateFilter.requestRebind()
        }

    var lifecycleOwner: LifecycleOwner?
        get() = dateFilter.lifecycleOwner
        set(value) { dateFilter.lifecycleOwner = value }

    class CountBadge(private val view: TextView) {
        fun setBadgeCount(count: Int) {
            view.text = count.toString()
            view.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
            FragmentScheduleBinding(ButtonsCoordinatorBinding.inflate(inflater, parent, attachToRoot))
    }
}
