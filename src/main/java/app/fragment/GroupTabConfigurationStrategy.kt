package app.fragment

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.normeto.nogihouse.R

/**
 * Names the group screen's tabs, one per MainTab value (GroupFragment's TabLayoutMediator
 * strategy; the tree's CallbackAdapter, which GroupFragment names, carries no tab titles).
 */
class GroupTabConfigurationStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            when (MainTab.values()[position]) {
                MainTab.MEMBER_LIST -> R.string.group_tab_member_list
                MainTab.SCHEDULE -> R.string.group_tab_schedule
                MainTab.SHOWROOM -> R.string.group_tab_showroom
                MainTab.WEB_LINK -> R.string.group_tab_web_link
            }
        )
    }
}
