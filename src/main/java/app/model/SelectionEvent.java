package app.model;

/** A list item the user selected, handed to the observer that acts on it (MemberDetailCallback). */
public final class SelectionEvent {
    public final Object item;

    public SelectionEvent(Object item) {
        this.item = item;
    }
}
