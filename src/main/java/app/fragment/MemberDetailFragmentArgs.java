/*
 * Carries the one required Member navigation argument for the member-detail screen and rebuilds it
 * from a Bundle. fromBundle throws a separate exception for each failure: a missing key, a null
 * value, or a Member type that is neither Parcelable nor Serializable. Equality, hashing and the
 * string form all use only that member.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.normeto.sakamichihouse.domain.model.Member;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class MemberDetailFragmentArgs implements NavArgs {
    public final Member individualMember;

    public MemberDetailFragmentArgs(Member member) {
        this.individualMember = member;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberDetailFragmentArgs)) {
            return false;
        }
        MemberDetailFragmentArgs memberDetailFragmentArgs = (MemberDetailFragmentArgs) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.individualMember, memberDetailFragmentArgs.individualMember);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only individualMember.
        return this.individualMember.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberDetailFragmentArgs(individualMember=" + this.individualMember + ")";
    }

    public static final MemberDetailFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that the Bundle can unparcel the Member class when get
        // reads it.
        bundle.setClassLoader(MemberDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("individualMember")) {
            throw new IllegalArgumentException("Required argument \"individualMember\" is missing and does not have an android:defaultValue");
        }
        // This check inspects the Member class, not the stored value, so it gives the same outcome
        // on every call.
        if (Parcelable.class.isAssignableFrom(Member.class) || Serializable.class.isAssignableFrom(Member.class)) {
            Member member = (Member) bundle.get("individualMember");
            if (member != null) {
                return new MemberDetailFragmentArgs(member);
            }
            throw new IllegalArgumentException("Argument \"individualMember\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(Member.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
}
