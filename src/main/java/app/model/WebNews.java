/*
 * Immutable news item: a required title, link string and publish date, plus an optional source
 * title, source URL and image URL. Equality checks all six fields, and hashCode folds them in
 * declaration order, adding 0 for each null optional field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.Date;

public final class WebNews {

    public final String title;
    /**
     * A plain String, not a URL, so it is compared and hashed as text.
     */
    public final String url;
    public final String sourceTitle;
    public final URL sourceUrl;
    public final Date publishedAt;
    public final URL imageUrl;

    /**
     * imageUrl comes before publishedAt in the arguments, while the fields declare publishedAt
     * first.
     */
    public WebNews(String title, String url, String sourceTitle, URL sourceUrl, URL imageUrl, Date publishedAt) {
        // Only title, url and publishedAt are checked here, so hashCode hashes these three without
        // a null test.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");

        this.title = title;
        this.url = url;
        this.sourceTitle = sourceTitle;
        this.sourceUrl = sourceUrl;
        this.publishedAt = publishedAt;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebNews)) return false;

        WebNews that = (WebNews) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(sourceTitle, that.sourceTitle)) return false;
        if (!Intrinsics.areEqual(sourceUrl, that.sourceUrl)) return false;
        if (!Intrinsics.areEqual(publishedAt, that.publishedAt)) return false;
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;

        return true;
    }

    public final int hashCode() {
        int result = title.hashCode();
        result = (31 * result) + url.hashCode();
        // sourceTitle and sourceUrl may each be null; a null one contributes 0 before the next
        // multiply by 31.
        result = (31 * result) + (sourceTitle == null ? 0 : sourceTitle.hashCode());
        result = (31 * result) + (sourceUrl == null ? 0 : sourceUrl.hashCode());
        result = (31 * result) + publishedAt.hashCode();
        result = (31 * result) + (imageUrl != null ? imageUrl.hashCode() : 0);

        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WebNews(");
        sb.append("title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", sourceTitle=");
        sb.append(sourceTitle);
        sb.append(", sourceUrl=");
        sb.append(sourceUrl);
        sb.append(", publishedAt=");
        sb.append(publishedAt);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(')');
        return sb.toString();
    }
}
