package app.blog;

/**
 * What the web view asks a storage permission for: saving one image (ordinal 0) or capturing the
 * page (ordinal 1), as WebViewFragmentCallback reads the ordinals.
 */
public enum WebActionType {
    SAVE_IMAGE_SINGLE,
    CAPTURE
}
