/*
 * Reads the optional member argument for the blog list screen out of a navigation bundle and wraps
 * it in a value object whose equality depends only on that member. A missing key yields a null
 * member rather than an error.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.normeto.sakamichihouse.domain.model.Member;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class BlogListFragmentArgs implements NavArgs {
    public final Member individualMember;

    public BlogListFragmentArgs(Member individualMember) {
        this.individualMember = individualMember;
    }

    public static BlogListFragmentArgs fromBundle(Bundle bundle) {
        Member individualMember;
        // The class loader is set first so the bundle can unmarshal the app's Member type when get
        // is called below.
        bundle.setClassLoader(BlogListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("individualMember")) {
            // This is checked before reading: the bundle can only hold Member if the type is
            // Parcelable or Serializable. Otherwise the call fails with
            // UnsupportedOperationException instead of a cast error.
            if (!Parcelable.class.isAssignableFrom(Member.class) && !Serializable.class.isAssignableFrom(Member.class)) {
                throw new UnsupportedOperationException(Member.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            individualMember = (Member) bundle.get("individualMember");
        } else {
            individualMember = null;
        }
        return new BlogListFragmentArgs(individualMember);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogListFragmentArgs)) {
            return false;
        }
        BlogListFragmentArgs that = (BlogListFragmentArgs) other;
        // Intrinsics.areEqual accepts nulls, so two instances that both lack a member compare
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(individualMember, that.individualMember);
    }

    public int hashCode() {
        Member member = individualMember;
        // A null member hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        return member == null ? 0 : member.hashCode();
    }

    public String toString() {
        return "BlogListFragmentArgs(individualMember=" + individualMember + ")";
    }
}
