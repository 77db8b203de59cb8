/*
 * ScheduleCategory that knows only an id and looks up its display name and color by matching that
 * id against KnownCategory constants. Equality and hashing use the id alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleCategoryById implements ScheduleCategory {

    public final String scheduleId;

    public ScheduleCategoryById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        scheduleId = id;
    }

    @Override
    public final String getDisplayName() {
        // 内部の enum のみと比較
        for (KnownCategory category : KnownCategory.values()) {
            // Returns the first constant whose id matches; an unmatched id yields an empty display
            // name.
            if (!Intrinsics.areEqual(category.id, scheduleId)) continue;
            return category.displayName;
        }
        return "";
    }

    @Override
    public final int getColor() {
        // 内部の enum のみと比較
        for (KnownCategory category : KnownCategory.values()) {
            if (Intrinsics.areEqual(category.id, scheduleId)) {
                return category.color;
            }
        }
        // Unmatched ids fall back to the BIRTHDAY color, so getColor still returns a color when
        // getDisplayName returns an empty string.
        return KnownCategory.BIRTHDAY.color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleCategoryById)) return false;
        ScheduleCategoryById other = (ScheduleCategoryById) o;

        if (!Intrinsics.areEqual(this.scheduleId, other.scheduleId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is checked non-null in the constructor, so this call cannot throw.
        return this.scheduleId.hashCode();
    }

    @Override
    public final String toString() {
        return "NogiDisplayedScheduleCategory(id=" + this.scheduleId + ')';
    }

}
