package app.blog;

/**
 * Why a storage permission is asked for: the four image saves of the blog viewer and its capture.
 * Callers name it SaveAction and viewmodel.PermissionReason as well.
 */
public enum PermissionReason {
    GESTURE_MENU_SAVE_IMAGE_SINGLE,
    GESTURE_MENU_SAVE_IMAGE_ALL,
    IMAGE_VIEWER_OPTION_SAVE_IMAGE_SINGLE,
    IMAGE_VIEWER_OPTION_SAVE_IMAGE_ALL,
    CAPTURE
}
