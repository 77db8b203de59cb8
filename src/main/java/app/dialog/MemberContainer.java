/*
 * Holds a full member list together with its currently filtered subset; equality and hashing
 * depend on the contents of both lists.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MemberContainer {
    public final List all;
    public final List currentFiltering;

    public MemberContainer(List all, List currentFiltering) {
        Intrinsics.checkNotNullParameter(all, "all");
        Intrinsics.checkNotNullParameter(currentFiltering, "currentFiltering");
        // Both lists are kept by reference, not copied, so later changes to them change the
        // results of equals and hashCode.
        this.all = all;
        this.currentFiltering = currentFiltering;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberContainer)) {
            return false;
        }
        MemberContainer memberContainer = (MemberContainer) obj;
        if (!Intrinsics.areEqual(all, memberContainer.all)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentFiltering, memberContainer.currentFiltering)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with two empty lists each hashCode is 1, giving 1 * 31 + 1 = 32.
        return currentFiltering.hashCode() + (all.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MemberContainer(all=" + all + ", currentFiltering=" + currentFiltering + ")";
    }
}
