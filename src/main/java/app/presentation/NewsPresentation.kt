package app.presentation

/** How a news article opens: in the app's own viewer or in a web view (stored by name under "presentation" in "NEWS_SETTING"). */
enum class NewsPresentation { VIEWER, WEB_VIEW }
