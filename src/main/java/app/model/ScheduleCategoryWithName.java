/*
 * ScheduleCategory whose display name is supplied directly, while its color is looked up by
 * matching the id against FallbackCategory constants. Equality and hashing combine id and display
 * name, so two instances with the same id but different names are not equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleCategoryWithName implements ScheduleCategory {

    public final String id;

    public final String displayName;

    public ScheduleCategoryWithName(String id, String displayName) {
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
        // Linear scan of the constants: the first whose id matches wins, and an unmatched id falls
        // back to OTHER's color rather than failing.
        for (FallbackCategory category : FallbackCategory.values()) {
            if (Intrinsics.areEqual(category.id, id)) {
                return category.color;
            }
        }
        return FallbackCategory.OTHER.color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleCategoryWithName)) return false;
        ScheduleCategoryWithName other = (ScheduleCategoryWithName) o;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are checked non-null in the constructor, so neither hashCode call can throw.
        int hash = this.id.hashCode() * 31;
        hash += this.displayName.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "SakuraDisplayedScheduleCategory(id=" + this.id + ", displayName=" + this.displayName + ')';
    }

}
