/*
 * Holds the numbers 1 to 12 and small arithmetic helpers that reject a zero argument by throwing
 * NullPointerException through throw null.
 */
package app.sorting;

public abstract class IntUtil {

    public static final int[] VALUES = new int[] {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12
    };

    public static int subtract(final int first, final int second) {
        if (first == 0 || second == 0) throw null;

        return first - second;
    }

    public static boolean isEqual(final int value, final int other) {
        if (value == 0) throw null;

        return value == other;
    }

    public static int decrement(final int value) {
        if (value == 0) throw null;

        return value - 1;
    }

    /**
     * Returns the first length entries of VALUES; for example, 3 gives {1, 2, 3}. A length above
     * 12 throws IndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
     */
    public static int[] copyPrefix(final int length) {
        final int[] result = new int[length];
        System.arraycopy(VALUES, 0, result, 0, length);
        return result;
    }
}
