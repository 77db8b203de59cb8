package hashing;

/** Hash-code step shared by the data classes. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value's hash to the running hash, then multiplies by the factor for the next field. */
    public static int mix(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
