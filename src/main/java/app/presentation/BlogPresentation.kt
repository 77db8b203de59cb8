package app.presentation

/** How a blog opens: in the app's own viewer or in a web view (stored by name under "presentation" in "BLOG_SETTING"). */
enum class BlogPresentation { VIEWER, WEB_VIEW }
