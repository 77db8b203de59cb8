/*
 * Rebuilds the news pager's arguments from a bundle. startItem is optional and defaults to 0,
 * while navGraphId is required. It follows the same key names and value equality as the blog pager
 * arguments.
 */
package app.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class NewsPagerFragmentArgs implements NavArgs {
    public final int navGraphId;
    public final int startItem;

    public NewsPagerFragmentArgs(int navGraphId, int startItem) {
        this.navGraphId = navGraphId;
        this.startItem = startItem;
    }

    public static NewsPagerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NewsPagerFragmentArgs.class.getClassLoader());
        int startItem;
        // A bundle without startItem opens the pager at index 0.
        if (bundle.containsKey("startItem")) {
            startItem = bundle.getInt("startItem");
        } else {
            startItem = 0;
        }
        // navGraphId has no default, so a bundle lacking it throws IllegalArgumentException.
        if (bundle.containsKey("navGraphId")) {
            return new NewsPagerFragmentArgs(bundle.getInt("navGraphId"), startItem);
        }
        throw new IllegalArgumentException("Required argument \"navGraphId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsPagerFragmentArgs)) {
            return false;
        }
        NewsPagerFragmentArgs that = (NewsPagerFragmentArgs) other;
        if (navGraphId != that.navGraphId) {
            return false;
        }
        return startItem == that.startItem;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so (10, 3) hashes to 10*31+3 = 313.
        return (Integer.hashCode(navGraphId) * 31) + Integer.hashCode(startItem);
    }

    public String toString() {
        return "NewsPagerFragmentArgs(navGraphId=" + navGraphId + ", startItem=" + startItem + ")";
    }
}
