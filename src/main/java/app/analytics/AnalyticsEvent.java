package app.analytics;

/**
 * The analytics events the app logs; AnalyticsLogger sends each under its name in lower case
 * (BLOG as "blog").
 */
public enum AnalyticsEvent {
    BLOG,
    DRAWER_MENU,
    IN_APP_UPDATE,
    MEMBER,
    MEMBER_IMAGE,
    PERMISSION_POST_NOTIFICATION_DENIED,
    PERMISSION_POST_NOTIFICATION_GRANTED,
    SHARE,
    WEBVIEW_ACTION
}
