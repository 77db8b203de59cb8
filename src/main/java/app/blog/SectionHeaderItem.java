/*
 * A header row's value object: its id comes from the title resource and its view type is 0.
 * Equality and hash cover all three fields, so the list's diff redraws a header whose colours
 * change.
 */
package app.blog;

import java.util.Objects;

/**
 * Header row of the showroom list. titleRes is a string resource; backgroundColor and textColor
 * are colour resources, null to keep the layout's own.
 */
public final class SectionHeaderItem implements ShowroomListItem {

    public final int titleRes;

    public final Integer backgroundColor;

    public final Integer textColor;

    public SectionHeaderItem(int titleRes, Integer backgroundColor, Integer textColor) {
        this.titleRes = titleRes;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public long getId() {
        // The resource id widens to long, so two headers with the same title share an id. The diff
        // then treats them as one row and compares their content.
        return this.titleRes;
    }

    @Override
    public Object getContent() {
        // The content is the item itself, so the diff compares headers through equals.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionHeaderItem)) return false;
        SectionHeaderItem o = (SectionHeaderItem) other;
        return this.titleRes == o.titleRes && Objects.equals(this.backgroundColor, o.backgroundColor)
                && Objects.equals(this.textColor, o.textColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.titleRes, this.backgroundColor, this.textColor);
    }
}
