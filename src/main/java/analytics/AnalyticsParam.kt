package analytics

/** The parameters of the app's analytics events, each sent under its key. */
enum class AnalyticsParam(val key: String) {
    TITLE("title"),
    URL("url"),
    FROM_DESTINATION("from_destination"),
}
