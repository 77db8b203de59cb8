/*
 * Mutable value type wrapping a nullable token string. Equality and hashing depend only on that
 * string, so two instances with equal tokens, or with both tokens null, compare equal.
 */
package app.analytics;

import com.google.android.gms.common.internal.Objects;


import java.util.Arrays;

public final class Token {

    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Token)) {
            return false;
        }
        return Objects.equal(this.token, ((Token) obj).token);
    }

    @Override
    public final int hashCode() {
        // A null token hashes to 31, since the result is 31 * 1 + 0.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("token", this.token);
        return toStringHelper.toString();
    }
}
