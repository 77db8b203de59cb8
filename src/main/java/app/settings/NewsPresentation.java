package app.settings;

/** How a news item opens: in the app's viewer or in the web view (stored by name under NEWS_SETTING "presentation"). */
public enum NewsPresentation {
    VIEWER,
    WEB_VIEW
}
