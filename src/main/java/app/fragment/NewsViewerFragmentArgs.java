/*
 * Rebuilds the news viewer's required News argument from a bundle. A missing key and a null value
 * both throw IllegalArgumentException, so an instance built by fromBundle always holds a non-null
 * item.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.normeto.sakamichihouse.domain.model.News;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class NewsViewerFragmentArgs implements NavArgs {
    public final News item;

    public NewsViewerFragmentArgs(News item) {
        this.item = item;
    }

    public static NewsViewerFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set so the bundle can unmarshal the app's News type.
        bundle.setClassLoader(NewsViewerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            // This type check comes before the read, so a News type that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(News.class) || Serializable.class.isAssignableFrom(News.class)) {
                News item = (News) bundle.get("item");
                // The argument is declared non-null, so a key that is present but holds null is
                // rejected rather than passed on.
                if (item != null) {
                    return new NewsViewerFragmentArgs(item);
                }
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(News.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsViewerFragmentArgs)) {
            return false;
        }
        NewsViewerFragmentArgs that = (NewsViewerFragmentArgs) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(item, that.item);
    }

    public int hashCode() {
        // There is no null branch here, unlike BlogListFragmentArgs, because fromBundle never
        // produces a null item.
        return item.hashCode();
    }

    public String toString() {
        return "NewsViewerFragmentArgs(item=" + item + ")";
    }
}
