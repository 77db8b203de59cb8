/*
 * Filter choice with a fixed id of "all", a label read from string resources, and a color of 0. It
 * fulfils the FilteringCategory contract, and its extra color field also takes part in equality
 * and hashing.
 */
package app.model;

import android.app.Application;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.DallenexHouseApplication;
import kotlin.jvm.internal.Intrinsics;

public final class FilteringCategoryAll implements FilteringCategory {

    public final String id;
    public final String categoryName;
    public final int color;

    public FilteringCategoryAll() {
        // DallenexHouseApplication.instance must already be set when this runs, because getString
        // is called on it.
        Application context = DallenexHouseApplication.instance;

        this.id = "all";
        // The label is read once, at construction, so it reflects the resources in effect at that
        // moment rather than at display time.
        this.categoryName = context.getString(R.string.schedule_filter_button_category);
        this.color = 0;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getCategoryName() {
        return categoryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilteringCategoryAll)) return false;

        FilteringCategoryAll that = (FilteringCategoryAll) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(categoryName, that.categoryName)) return false;
        // Because id and color are the same for every instance, two instances differ only when
        // their resolved labels differ.
        if (color != that.color) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = (31 * result) + categoryName.hashCode();
        // Integer.hashCode(0) is 0, so color adds nothing here beyond the multiply by 31.
        result = (31 * result) + Integer.hashCode(color);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilteringCategoryAll(");
        sb.append("id=");
        sb.append(id);
        sb.append(", categoryName=");
        sb.append(categoryName);
        sb.append(", color=");
        sb.append(color);
        sb.append(')');
        return sb.toString();
    }
}
