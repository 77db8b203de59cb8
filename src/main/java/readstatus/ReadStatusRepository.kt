package readstatus

/** The store of read marks (blogs, news, curations): AppHelper is the one implementation. */
interface ReadStatusRepository
