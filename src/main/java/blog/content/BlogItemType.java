package blog.content;

/**
 * The kind of one element of a blog's content list (BlogBody.style); BlogViewerAdapter maps each
 * ordinal, in this order, to the row type shown for it.
 */
public enum BlogItemType {
    HEADER,
    FOOTER,
    TEXT,
    IMAGE,
    BOTTOM_NAVIGATION
}
