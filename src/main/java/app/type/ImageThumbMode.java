package app.type;

/** The layout of a blog list: plain rows or rows with image thumbnails (stored by name). */
public enum ImageThumbMode {
    NORMAL,
    IMAGE_THUMBS
}
