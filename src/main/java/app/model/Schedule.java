/*
 * Immutable schedule entry: a required title and date, plus an optional link, display-time text,
 * category, member list and contents. Equality and hashing cover all seven fields, and hashCode
 * checks for null on every field except title and date.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.Date;
import java.util.List;

public final class Schedule {
    public final String title;
    public final Date date;
    public final URL url;
    public final String displayTimes;
    /**
     * Held through the ScheduleCategory interface, so a Schedule's equality and hashing depend on
     * the concrete category's own equals and hashCode; HinataDisplayedScheduleCategory, for one,
     * compares id and displayName.
     */
    public final ScheduleCategory category;
    /**
     * Raw List; equality goes through List.equals, which requires the same elements in the same
     * order.
     */
    public final List members;
    public final ScheduleContents contents;

    public Schedule(String title, Date date, URL url, String displayTimes, ScheduleCategory category, List members, ScheduleContents contents) {
        // Only title and date are checked, which is why hashCode can call their hashCode directly.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        this.title = title;
        this.date = date;
        this.url = url;
        this.displayTimes = displayTimes;
        this.category = category;
        this.members = members;
        this.contents = contents;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Schedule)) return false;

        Schedule that = (Schedule) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(displayTimes, that.displayTimes)) return false;
        if (!Intrinsics.areEqual(category, that.category)) return false;
        if (!Intrinsics.areEqual(members, that.members)) return false;
        if (!Intrinsics.areEqual(contents, that.contents)) return false;

        return true;
    }

    public final int hashCode() {
        int result = title.hashCode();
        // The steps follow declaration order; for example, a title hash h and a date hash d give
        // 31*h + d after two steps.
        result = (31 * result) + date.hashCode();
        result = (31 * result) + (url == null ? 0 : url.hashCode());
        result = (31 * result) + (displayTimes == null ? 0 : displayTimes.hashCode());
        result = (31 * result) + (category == null ? 0 : category.hashCode());
        result = (31 * result) + (members == null ? 0 : members.hashCode());
        result = (31 * result) + (contents != null ? contents.hashCode() : 0);

        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Schedule(");
        sb.append("title=");
        sb.append(title);
        sb.append(", date=");
        sb.append(date);
        sb.append(", url=");
        sb.append(url);
        sb.append(", displayTimes=");
        sb.append(displayTimes);
        sb.append(", category=");
        sb.append(category);
        sb.append(", members=");
        sb.append(members);
        sb.append(", contents=");
        sb.append(contents);
        sb.append(')');
        return sb.toString();
    }
}
