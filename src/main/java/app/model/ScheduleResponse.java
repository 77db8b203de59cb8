/*
 * Immutable record of a schedule in flat form: a string url, a category split into an id and a
 * display name, contents split into lead text and a contents link, and a member list. Only url and
 * categoryId are required; every other field may be null, and equality and hashing cover all nine.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ScheduleResponse {
    public final String title;
    public final Date date;
    public final String url;
    public final String displayTimes;
    public final String categoryId;
    public final String categoryDisplayName;
    public final List members;
    public final String lead;
    public final String contentsLink;

    /**
     * members is accepted as an ArrayList but stored and exposed as a List; the same list object
     * is kept by plain assignment.
     */
    public ScheduleResponse(String title, Date date, String url, String displayTimes, String categoryId, String categoryDisplayName, ArrayList members, String lead, String contentsLink) {
        // Only these two are checked, and hashCode depends on exactly these two being non-null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.title = title;
        this.date = date;
        this.url = url;
        this.displayTimes = displayTimes;
        this.categoryId = categoryId;
        this.categoryDisplayName = categoryDisplayName;
        this.members = members;
        this.lead = lead;
        this.contentsLink = contentsLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleResponse)) return false;

        ScheduleResponse that = (ScheduleResponse) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(displayTimes, that.displayTimes)) return false;
        if (!Intrinsics.areEqual(categoryId, that.categoryId)) return false;
        if (!Intrinsics.areEqual(categoryDisplayName, that.categoryDisplayName)) return false;
        // members compares element by element in order through List.equals, and two null lists
        // count as equal.
        if (!Intrinsics.areEqual(members, that.members)) return false;
        if (!Intrinsics.areEqual(lead, that.lead)) return false;
        if (!Intrinsics.areEqual(contentsLink, that.contentsLink)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // title can be null here, so a null title starts the hash at 0, unlike Schedule, where
        // title is required.
        int result = (title == null ? 0 : title.hashCode());
        result = (31 * result) + (date == null ? 0 : date.hashCode());
        // Example: with url "u" (hash 117), categoryId "c" (hash 99) and the rest null, the
        // running value is 117 here and 112536 after categoryId; later multiplications wrap
        // around, as int arithmetic does.
        result = (31 * result) + url.hashCode();
        result = (31 * result) + (displayTimes == null ? 0 : displayTimes.hashCode());
        result = (31 * result) + categoryId.hashCode();
        result = (31 * result) + (categoryDisplayName == null ? 0 : categoryDisplayName.hashCode());
        result = (31 * result) + (members == null ? 0 : members.hashCode());
        result = (31 * result) + (lead == null ? 0 : lead.hashCode());
        result = (31 * result) + (contentsLink != null ? contentsLink.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScheduleResponse(");
        sb.append("title=");
        sb.append(title);
        sb.append(", date=");
        sb.append(date);
        sb.append(", url=");
        sb.append(url);
        sb.append(", displayTimes=");
        sb.append(displayTimes);
        sb.append(", categoryId=");
        sb.append(categoryId);
        sb.append(", categoryDisplayName=");
        sb.append(categoryDisplayName);
        sb.append(", members=");
        sb.append(members);
        sb.append(", lead=");
        sb.append(lead);
        sb.append(", contentsLink=");
        sb.append(contentsLink);
        sb.append(')');
        return sb.toString();
    }
}
