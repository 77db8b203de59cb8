/*
 * Immutable notice record with a required title and publish date, plus an optional link, a
 * visibility flag, and an optional version string paired with a VersionOperator. Equality and
 * hashing cover all six fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.Date;

public final class Info {
    public final String title;
    public final URL url;
    public final boolean visible;
    public final String version;
    public final VersionOperator versionOperator;
    public final Date publishedAt;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Info)) return false;

        Info that = (Info) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (visible != that.visible) return false;
        if (!Intrinsics.areEqual(version, that.version)) return false;
        // versionOperator is compared by identity rather than through areEqual, and two nulls
        // count as equal.
        if (versionOperator != that.versionOperator) return false;
        if (!Intrinsics.areEqual(publishedAt, that.publishedAt)) return false;

        return true;
    }

    public final int hashCode() {
        int result = title.hashCode();
        result = (31 * result) + (url == null ? 0 : url.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the visibility flag always
        // changes the running hash.
        result = (31 * result) + Boolean.hashCode(visible);
        result = (31 * result) + (version == null ? 0 : version.hashCode());
        result = (31 * result) + (versionOperator != null ? versionOperator.hashCode() : 0);
        // publishedAt and title are hashed directly because the constructor rejects null for both;
        // the nullable fields above add 0 when null.
        result = (31 * result) + publishedAt.hashCode();

        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Info(");
        sb.append("title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", visible=");
        sb.append(visible);
        sb.append(", version=");
        sb.append(version);
        sb.append(", versionOperator=");
        sb.append(versionOperator);
        sb.append(", publishedAt=");
        sb.append(publishedAt);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Only title and publishedAt are checked; url, version and versionOperator may be null, and
     * visible has no null state.
     */
    public Info(String title, URL url, boolean visible, String version, VersionOperator versionOperator, Date publishedAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        this.title = title;
        this.url = url;
        this.visible = visible;
        this.version = version;
        this.versionOperator = versionOperator;
        this.publishedAt = publishedAt;
    }
}
