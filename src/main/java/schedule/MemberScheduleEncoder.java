/*
 * Kotlin one-argument function that renders a Member as the query parameter
 * list%5B%5D=<scheduleId>, with URLEncoder encoding the brackets. ScheduleScraper passes
 * ZERO_INSTANCE as the transform when it joins members with "&", so the request repeats the
 * parameter once per member. Both kind values produce identical output.
 */
package schedule;

import com.normeto.sakamichihouse.domain.model.Member;

import kotlin.jvm.functions.Function1;

import java.net.URLEncoder;
import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

public final class MemberScheduleEncoder extends Lambda implements Function1 {
    public static final MemberScheduleEncoder ZERO_INSTANCE = new MemberScheduleEncoder(0);
    public static final MemberScheduleEncoder ONE_INSTANCE = new MemberScheduleEncoder(1);

    public final int kind;

    public MemberScheduleEncoder(int kind) {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.kind = kind;
    }

    // Builds a "list[]=<scheduleId>" query parameter with the brackets URL-encoded
    public final String encode(Member member) {
        try {
            switch (kind) {
                case 0: {
                    Object[] props = new Object[] {
                            URLEncoder.encode("[]", "utf-8"),
                            member.getScheduleId()
                    };
                    // For a scheduleId of 42 this yields list%5B%5D=42.
                    String format = String.format("list%s=%s", Arrays.copyOf(props, props.length));
                    return format;
                }
                default: {
                    Object[] props = new Object[] {
                            URLEncoder.encode("[]", "utf-8"),
                            member.getScheduleId()
                    };
                    String format = String.format("list%s=%s", Arrays.copyOf(props, props.length));
                    return format;
                }
            }
        } catch (Throwable th) {
            // URLEncoder.encode with a charset name declares the checked
            // UnsupportedEncodingException. It is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object invoke(Object one) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for any argument that is not a Member.
                return encode((Member) one);
            default:
                return encode((Member) one);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
     * exceptions escape undeclared. The return type only lets callers write throw, and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
