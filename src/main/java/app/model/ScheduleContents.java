/*
 * Immutable pair of contents text and an optional link URL, compared and hashed by both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

public final class ScheduleContents {
    public final String text;
    public final URL link;

    /**
     * Arguments come link first and text second, the reverse of the field declarations.
     */
    public ScheduleContents(URL link, String text) {
        this.text = text;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleContents)) return false;

        ScheduleContents that = (ScheduleContents) other;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(link, that.link)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        // A null link adds 0, so contents with a null link hash as 31 times the text hash.
        result = 31 * result + (link == null ? 0 : link.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScheduleContents(");
        sb.append("text=");
        sb.append(text);
        sb.append(", link=");
        sb.append(link);
        sb.append(')');
        return sb.toString();
    }
}
