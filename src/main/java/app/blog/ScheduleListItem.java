/*
 * Common shape for schedule rows: a title, a numeric view type and the wrapped object.
 */
package app.blog;

import org.jetbrains.annotations.NotNull;

public interface ScheduleListItem {

    @NotNull
    String getTitle();

    int getViewType();

    @NotNull
    Object getItem();
}
