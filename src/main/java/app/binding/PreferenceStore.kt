package app.binding

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of the group screen's layout (fragment_group): its root, the pager and the tab row. */
class PreferenceStore(
    val root: LinearLayoutCompat,
    val pager: ViewPager2,
    val tabLayout: TabLayout
)
