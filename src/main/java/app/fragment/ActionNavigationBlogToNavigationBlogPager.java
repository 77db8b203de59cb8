/*
 * Describes the navigation from the blog screen to the blog pager. It carries the page to open
 * first and a fixed nested graph id as bundle arguments. The navigation controller reads
 * getActionId and getArguments, and BlogPagerFragmentArgs.fromBundle reads the same two keys back
 * on the receiving side.
 */
package app.fragment;

import android.os.Bundle;

import com.normeto.nogihouse.R;

import androidx.navigation.NavDirections;

public final class ActionNavigationBlogToNavigationBlogPager implements NavDirections {
    public final int navGraphId = R.id.sub_navigation_blog_list;
    public final int startItem;

    public ActionNavigationBlogToNavigationBlogPager(int startItem) {
        this.startItem = startItem;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key strings must match the ones BlogPagerFragmentArgs.fromBundle looks up.
        // navGraphId comes from the field initializer, so every instance carries the same graph
        // id.
        bundle.putInt("startItem", startItem);
        bundle.putInt("navGraphId", navGraphId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_blog_to_navigation_blog_pager;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionNavigationBlogToNavigationBlogPager)) {
            return false;
        }
        ActionNavigationBlogToNavigationBlogPager that = (ActionNavigationBlogToNavigationBlogPager) other;
        if (navGraphId != that.navGraphId) {
            return false;
        }
        return startItem == that.startItem;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so navGraphId 10 with startItem 3 hashes to
        // 10*31+3 = 313. Equal objects always hash alike.
        return (Integer.hashCode(navGraphId) * 31) + Integer.hashCode(startItem);
    }

    public String toString() {
        return "ActionNavigationBlogToNavigationBlogPager(navGraphId=" + navGraphId + ", startItem=" + startItem + ")";
    }
}
