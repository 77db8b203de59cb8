package app.ui.adapter;

/** The kinds of row in the blog viewer, one layout each; a view type is the kind's ordinal. */
public enum BlogElementType {
    HEADER,
    FOOTER,
    TEXT,
    IMAGE,
    BOTTOM_NAVIGATION
}
