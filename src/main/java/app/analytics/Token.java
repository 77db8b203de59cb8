package app.analytics;

import c3.l_2;

import com.bumptech.glide.f_2;

import java.util.Arrays;

public final class Token {

    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Token)) {
            return false;
        }
        // Equality and hashCode depend only on token, so changing token alters the hash of an
        // instance already stored in a set.
        return f_2.l(this.token, ((Token) obj).token);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        l_2 toStringHelper = new l_2(this);
        toStringHelper.c(this.token, "token");
        return toStringHelper.toString();
    }
}
