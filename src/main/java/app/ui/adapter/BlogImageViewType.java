package app.ui.adapter;

/** The rows of a blog's thumbnail grid: a thumbnail, and the row that saves them all. A view type is the ordinal. */
public enum BlogImageViewType {
    THUMB,
    BATCH_SAVE
}
