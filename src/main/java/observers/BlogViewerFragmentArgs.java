/*
 * Holds the single required Blog navigation argument and rebuilds it from a Bundle under the key
 * "item". fromBundle checks three things in order and throws on the first that fails: the key
 * exists, Blog can be stored in a Bundle, and the stored value is non-null. Equality, hash code
 * and text form depend only on the item.
 */
package observers;

import android.os.Bundle;
import android.os.Parcelable;

import com.normeto.sakamichihouse.domain.model.Blog;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

/*
 * BlogViewerFragmentの引数
 */
public final class BlogViewerFragmentArgs implements NavArgs {
    public final Blog item;

    public BlogViewerFragmentArgs(Blog item) {
        this.item = item;
    }

    public static final BlogViewerFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a parcelled Blog can be rebuilt with this
        // application's classes.
        bundle.setClassLoader(BlogViewerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Blog.class) && !Serializable.class.isAssignableFrom(Blog.class)) {
            throw new UnsupportedOperationException(Blog.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast relies on the check above: a stored Blog must be Parcelable or Serializable.
        Blog blog = (Blog) bundle.get("item");
        if (blog == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        return new BlogViewerFragmentArgs(blog);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlogViewerFragmentArgs)) {
            return false;
        }
        BlogViewerFragmentArgs other = (BlogViewerFragmentArgs) o;
        if (!Objects.equals(item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls item.hashCode() directly. This is fine for instances from fromBundle, which
        // rejects null, but the public constructor does not check its argument.
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "BlogViewerFragmentArgs(item=" + item + ")";
    }
}
