package app.blog

/** The fab menu a screen offers, posted on ProfileViewModel.menuEvent as it opens. */
enum class MenuType : Event {
    BLOG_MENU
}
