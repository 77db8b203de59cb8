/*
 * Schedule row that wraps one Schedule entry and reports view type 1. It gives the entry's URL as
 * its title and the entry itself as its item. Two rows are equal when their view types match and
 * their entries are equal.
 */
package app.blog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.Schedule;

public final class ScheduleItem implements ScheduleListItem {

    /**
     * Fixed at 1 for every instance, which separates these rows from ScheduleSection, whose view
     * type is 0.
     */
    public final int viewType = 1;

    @NotNull
    public final Schedule item;

    public ScheduleItem(@NotNull Schedule item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @NotNull
    public final String getTitle() {
        // The title is the URL's text, not a name taken from the schedule.
        String string = this.item.url.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public final int getViewType() {
        return this.viewType;
    }

    @NotNull
    public final Object getItem() {
        return this.item;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScheduleItem)) return false;
        ScheduleItem o = (ScheduleItem) obj;
        if (this.viewType != o.viewType) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, o.item)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is item hash plus 31 times the view type hash; with a view type of 1 that adds 31
        // to the item's hash.
        return this.item.hashCode() + (Integer.hashCode(this.viewType) * 31);
    }

    @NotNull
    public String toString() {
        return "ScheduleItem(viewType=" + this.viewType + ", item=" + this.item + ")";
    }
}
