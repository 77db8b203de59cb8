package app.session;

import crashreport.CodecBase;

import strings.HashUtils;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String str) {
        // A null id is rejected here, so hashCode can call sessionId directly.
        CodecBase.requireNonNullParameter(str, "sessionId");
        this.sessionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return CodecBase.equalsNullSafe(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        // Produces, for example, "SessionDetails(sessionId=abc)".
        return HashUtils.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
