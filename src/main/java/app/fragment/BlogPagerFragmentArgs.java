/*
 * Rebuilds the blog pager's arguments from a bundle. startItem is optional and defaults to 0,
 * while navGraphId is required. It reads the keys that
 * ActionNavigationBlogToNavigationBlogPager.getArguments writes and gives value equality over both
 * ints.
 */
package app.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BlogPagerFragmentArgs implements NavArgs {
    public final int navGraphId;
    public final int startItem;

    public BlogPagerFragmentArgs(int navGraphId, int startItem) {
        this.navGraphId = navGraphId;
        this.startItem = startItem;
    }

    public static BlogPagerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BlogPagerFragmentArgs.class.getClassLoader());
        int startItem;
        // A bundle without startItem opens the pager at index 0.
        if (bundle.containsKey("startItem")) {
            startItem = bundle.getInt("startItem");
        } else {
            startItem = 0;
        }
        // navGraphId has no default, so a bundle lacking it throws IllegalArgumentException even
        // when startItem is present.
        if (bundle.containsKey("navGraphId")) {
            return new BlogPagerFragmentArgs(bundle.getInt("navGraphId"), startItem);
        }
        throw new IllegalArgumentException("Required argument \"navGraphId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogPagerFragmentArgs)) {
            return false;
        }
        BlogPagerFragmentArgs that = (BlogPagerFragmentArgs) other;
        if (navGraphId != that.navGraphId) {
            return false;
        }
        return startItem == that.startItem;
    }

    public int hashCode() {
        // This uses the same 31-multiplier combination as the navigation action, so (navGraphId
        // 10, startItem 3) gives 313.
        return (Integer.hashCode(navGraphId) * 31) + Integer.hashCode(startItem);
    }

    public String toString() {
        return "BlogPagerFragmentArgs(navGraphId=" + navGraphId + ", startItem=" + startItem + ")";
    }
}
