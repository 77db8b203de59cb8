package text;

/** toString step shared by the data classes. */
public final class ToStringUtil {
    private ToStringUtil() {
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendField(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
