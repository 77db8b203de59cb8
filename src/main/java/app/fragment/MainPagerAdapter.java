package app.fragment;

import androidx.datastore.preferences.protobuf.s1_2;

import com.normeto.sakamichihouse.interface_.fragment.MemberListFragment;
import com.normeto.sakamichihouse.interface_.fragment.ShowRoomFragment;

import fragmentkit.FragmentManagerHandle;
import pager.FragmentPagerBase;

/**
 * One page per MainTab value; the page count and the ordinal branches below must stay in step.
 */
public final class MainPagerAdapter extends FragmentPagerBase {
    @Override
    public final int getItemCount() {
        return MainTab.values().length;
    }

    @Override
    public final BaseFragment createFragment(int position) {
        // A position outside MainTab's range throws here. A MainTab value with no matching branch
        // falls through to the throw.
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
        throw new s1_2(0, 0);
    }

    public MainPagerAdapter(FragmentManagerHandle fragmentManager, androidx.lifecycle.z_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
