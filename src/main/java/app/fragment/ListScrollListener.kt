package app.fragment

/** The list screens' scroll listener (kind 1 curation, 3 news list, 4 web news): RefreshRunnable. */
typealias ListScrollListener = RefreshRunnable
