package app.ui.adapter

/** The popup menus' list adapter under the name the blog viewer uses. */
typealias ListPopupMenuAdapter = ListPopupMenuListAdapter
