package util;

import core.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;

/** Shared string helpers. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The application's string resource id, checked non-null under the given expression text. */
    public static String getStringChecked(int resId, String expression) {
        String value = AppContextProvider.get().getString(resId);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
