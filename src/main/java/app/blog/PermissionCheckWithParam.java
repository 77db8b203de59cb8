/*
 * Value object that pairs a WebActionType with an optional parameter of any type. Equality and the
 * hash cover both fields.
 */
package app.blog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionCheckWithParam {

    @NotNull
    public final WebActionType reason;

    @Nullable
    public final Object param;

    public PermissionCheckWithParam(@NotNull WebActionType reason, @Nullable Object param) {
        this.reason = reason;
        this.param = param;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PermissionCheckWithParam)) return false;
        PermissionCheckWithParam o = (PermissionCheckWithParam) obj;
        if (this.reason != o.reason) return false;
        // areEqual treats two null params as equal; otherwise it uses the param's equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.param, o.param)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is reason hash times 31 plus the param hash, with 0 for a null param. For
        // example, a reason hash of 7 with a null param gives 217.
        return this.reason.hashCode() * 31 + (this.param == null ? 0 : this.param.hashCode());
    }

    @NotNull
    public String toString() {
        // The text starts with the PermissionCheck prefix, not this class's name, so log lines
        // differ from PermissionCheck's only by the param part.
        return "PermissionCheck(reason=" + this.reason + ", param=" + this.param + ")";
    }
}
