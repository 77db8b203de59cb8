package notification;

/** The kind of a push notification; the ordinals 0 URL, 1 BLOG, 2 NEWS are read by MainActivity. */
public enum NotificationType {
    URL,
    BLOG,
    NEWS,
    UNKNOWN
}
