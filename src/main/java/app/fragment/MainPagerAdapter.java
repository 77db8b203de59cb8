/*
 * Supplies a ViewPager2 with one page per MainTab constant, building a new fragment each time the
 * pager asks for a position.
 */
package app.fragment;

import kotlin.NoWhenBranchMatchedException;

import com.normeto.sakamichihouse.interface_.fragment.MemberListFragment;
import com.normeto.sakamichihouse.interface_.fragment.ShowRoomFragment;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return MainTab.values().length;
    }

    @Override
    public final BaseFragment createFragment(int position) {
        // The constant at values()[position] has an ordinal equal to position. So 0 gives the
        // member list, 1 the schedule, 2 the show room and 3 the web links. An out-of-range
        // position throws, and any fifth or later constant reaches NoWhenBranchMatchedException.
        int ordinal = MainTab.values()[position].ordinal();
        if (ordinal == 0) {
            return new MemberListFragment();
        }
        if (ordinal == 1) {
            return new ScheduleFragment();
        }
        if (ordinal == 2) {
            return new ShowRoomFragment();
        }
        if (ordinal == 3) {
            return new WebLinkFragment();
        }
        throw new NoWhenBranchMatchedException();
    }

    public MainPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
