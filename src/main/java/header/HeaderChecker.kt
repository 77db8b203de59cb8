package header

/** Tells which rows of a list are section headers. */
interface HeaderChecker {
    fun isHeader(position: Int): Boolean
}
