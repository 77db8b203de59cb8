/*
 * Value object that wraps one PermissionReason. Two checks are equal when they hold the same
 * reason, and the hash is the reason's own hash.
 */
package app.blog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionCheck {

    @NotNull
    public final PermissionReason reason;

    public PermissionCheck(@NotNull PermissionReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PermissionCheck)) return false;
        PermissionCheck o = (PermissionCheck) obj;
        // Reasons are compared by reference with !=, so two distinct reason objects make the
        // checks unequal even if those objects would be equal by equals.
        if (this.reason != o.reason) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @NotNull
    public String toString() {
        return "PermissionCheck(reason=" + this.reason + ")";
    }
}
