/*
 * Schedule category built from an id and a display name. The color is not stored; it is looked up
 * by matching the id against the HinataScheduleCategoryType entries.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HinataDisplayedScheduleCategory implements ScheduleCategory {
    public final String id;
    public final String displayName;

    public HinataDisplayedScheduleCategory(String id, String displayName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.id = id;
        this.displayName = displayName;
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final int getColor() {
        // Linear scan in values() order; the first entry whose id equals this id supplies the
        // color, so if ids repeat, the earlier entry wins.
        for (HinataScheduleCategoryType t : HinataScheduleCategoryType.values()) {
            if (Intrinsics.areEqual(t.id, id)) {
                return t.color;
            }
        }
        // An id with no matching entry falls back to the OTHER color instead of failing.
        return HinataScheduleCategoryType.OTHER.color;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HinataDisplayedScheduleCategory)) return false;

        HinataDisplayedScheduleCategory that = (HinataDisplayedScheduleCategory) other;
        // Equality uses id and displayName only; color is derived from id, so it needs no separate
        // check.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(displayName, that.displayName)) return false;

        return true;
    }

    public final int hashCode() {
        int result = id.hashCode();
        result = (31 * result) + displayName.hashCode();

        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HinataDisplayedScheduleCategory(");
        sb.append("id=");
        sb.append(id);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(')');
        return sb.toString();
    }
}
