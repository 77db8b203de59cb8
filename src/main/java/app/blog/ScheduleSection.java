/*
 * Schedule row that marks a date section and reports view type 0. Its title is the date's text
 * form, and its item is the Date itself. Two sections are equal when their dates are equal.
 */
package app.blog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Date;

public final class ScheduleSection implements ScheduleListItem {

    /**
     * Fixed at 0 for every instance, which separates sections from ScheduleItem rows, whose view
     * type is 1.
     */
    public final int viewType = 0;

    @NotNull
    public final Date date;

    public ScheduleSection(@NotNull Date date) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @NotNull
    public final String getTitle() {
        // Date.toString formats with the JVM's default time zone, so the same Date can give a
        // different title on a device set to another zone.
        String string = this.date.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public final int getViewType() {
        return this.viewType;
    }

    @NotNull
    public final Object getItem() {
        return this.date;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScheduleSection)) return false;
        ScheduleSection o = (ScheduleSection) obj;
        if (this.viewType != o.viewType) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, o.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is date hash plus 31 times the view type hash; with a view type of 0 the second
        // term is 0.
        return this.date.hashCode() + (Integer.hashCode(this.viewType) * 31);
    }

    @NotNull
    public String toString() {
        return "ScheduleSection(viewType=" + this.viewType + ", date=" + this.date + ")";
    }
}
