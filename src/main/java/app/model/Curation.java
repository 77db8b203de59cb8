/*
 * Immutable record of a curated article: title, optional link, the source site's title and
 * address, publish date and optional image. Equality covers all six fields, and hashCode folds
 * them in field order with the usual multiply-by-31 step so that equal objects hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.Date;

public final class Curation {
    public final String title;
    public final URL url;
    public final String siteTitle;
    public final String siteUrl;
    public final Date publishedAt;
    public final URL imageUrl;

    /**
     * Each field is checked in turn and the first mismatch returns false; areEqual lets the
     * nullable url and imageUrl match when both are null.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Curation)) return false;

        Curation that = (Curation) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(siteTitle, that.siteTitle)) return false;
        if (!Intrinsics.areEqual(siteUrl, that.siteUrl)) return false;
        if (!Intrinsics.areEqual(publishedAt, that.publishedAt)) return false;
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;

        return true;
    }

    public final int hashCode() {
        // title, siteTitle, siteUrl and publishedAt are hashed without null checks because the
        // constructor rejects null for each of them.
        int result = title.hashCode();
        result = (31 * result) + (url == null ? 0 : url.hashCode());
        result = (31 * result) + siteTitle.hashCode();
        result = (31 * result) + siteUrl.hashCode();
        result = (31 * result) + publishedAt.hashCode();
        // url and imageUrl are the fields this hash treats as nullable; a null one adds 0.
        result = (31 * result) + (imageUrl == null ? 0 : imageUrl.hashCode());

        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Curation(");
        sb.append("title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", siteTitle=");
        sb.append(siteTitle);
        sb.append(", siteUrl=");
        sb.append(siteUrl);
        sb.append(", publishedAt=");
        sb.append(publishedAt);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Arguments come in a different order from the fields: siteTitle and siteUrl precede url, and
     * imageUrl precedes publishedAt, so callers must not pass them by field order.
     */
    public Curation(String title, String siteTitle, String siteUrl, URL url, URL imageUrl, Date publishedAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(siteTitle, "siteTitle");
        Intrinsics.checkNotNullParameter(siteUrl, "siteUrl");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        this.title = title;
        this.url = url;
        this.siteTitle = siteTitle;
        this.siteUrl = siteUrl;
        this.publishedAt = publishedAt;
        this.imageUrl = imageUrl;
    }
}
