/*
 * Immutable menu entry that ties an image resource id and a title resource id to a no-argument
 * callback, with equality and hashing over all three.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListPopupMenu {

    public final int imageRes;
    public final int titleRes;
    /**
     * Function0 is the Kotlin zero-argument function type; equality on it goes through areEqual,
     * so whether two entries match depends on the callback object's own equals.
     */
    public final Function0 handler;

    public ListPopupMenu(int imageRes, int titleRes, Function0 handler) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListPopupMenu)) return false;

        ListPopupMenu that = (ListPopupMenu) other;
        if (imageRes != that.imageRes) return false;
        if (titleRes != that.titleRes) return false;
        if (!Intrinsics.areEqual(handler, that.handler)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(imageRes);
        result = 31 * result + Integer.hashCode(titleRes);
        // Integer.hashCode returns the int itself, so the first two steps fold the raw ids; for
        // example, ids 1 and 2 give 31*1+2 = 33 before the handler is mixed in.
        result = 31 * result + handler.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListPopupMenu(");
        sb.append("imageRes=");
        sb.append(imageRes);
        sb.append(", titleRes=");
        sb.append(titleRes);
        sb.append(", handler=");
        sb.append(handler);
        sb.append(')');
        return sb.toString();
    }
}
