package app.type;

/**
 * One entry of a text list (the web-link filters): an id and the string resource shown for it.
 * The entries themselves are not in the tree.
 */
public enum ItemTextHolder {
    ;

    public final int id;
    public final int textResId;

    ItemTextHolder(int id, int textResId) {
        this.id = id;
        this.textResId = textResId;
    }
}
