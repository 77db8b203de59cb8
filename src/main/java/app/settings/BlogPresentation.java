package app.settings;

/** How a blog opens: in the app's viewer or in the web view (stored by name under BLOG_SETTING "presentation"). */
public enum BlogPresentation {
    VIEWER,
    WEB_VIEW
}
