/*
 * Wraps one ShowRoom as a room row of view type 1. Its id, content, equality and hash all come
 * from the room, so rows holding equal rooms match in the diff.
 */
package app.blog;

import com.normeto.sakamichihouse.domain.model.ShowRoom;

/**
 * Room row of the showroom list, keyed by the room's id.
 */
public final class ShowRoomItem implements ShowroomListItem {

    public final ShowRoom showRoom;

    public ShowRoomItem(ShowRoom showRoom) {
        this.showRoom = showRoom;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public long getId() {
        return this.showRoom.getId();
    }

    @Override
    public Object getContent() {
        // The content is the room itself, not this wrapper.
        return this.showRoom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowRoomItem && this.showRoom.equals(((ShowRoomItem) other).showRoom);
    }

    @Override
    public int hashCode() {
        return this.showRoom.hashCode();
    }
}
