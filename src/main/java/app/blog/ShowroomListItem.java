package app.blog;

/**
 * A row of the showroom list: a section header (view type 0) or a room (view type 1). Rows with
 * the same id and equal content are the same row to the list's diff.
 */
public interface ShowroomListItem {

    int getViewType();

    long getId();

    Object getContent();
}
