/*
 * Immutable value carrying one id string that, unlike AnonymousUser, may be null; equality and
 * hashing follow that id alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousUserResponse {

    public final String id;

    public AnonymousUserResponse(String id) {
        // There is no null check here, so a null id is stored and reaches the other methods.
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnonymousUserResponse)) return false;

        AnonymousUserResponse that = (AnonymousUserResponse) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, which matches areEqual treating two nulls as equal.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnonymousUserResponse(");
        sb.append("id=");
        sb.append(id);
        sb.append(')');
        return sb.toString();
    }
}
