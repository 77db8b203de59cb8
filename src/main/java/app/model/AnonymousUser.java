/*
 * Immutable value holding a single non-null id string; equality, hashing and text form all come
 * from that id alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousUser {
    public final String id;

    public AnonymousUser(String id) {
        // A null id is rejected here by throwing, which is what lets hashCode call id.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnonymousUser)) return false;

        AnonymousUser that = (AnonymousUser) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnonymousUser(");
        sb.append("id=");
        sb.append(id);
        sb.append(')');
        return sb.toString();
    }
}
