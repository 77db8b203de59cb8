package app.pager

/** Something that shows one page of several and can be moved to another. */
interface PageSelector {
    fun setPage(page: Int)
}
