package readstatus;

/** The store of read marks (blogs, news, curation), implemented by AppHelper. */
public interface ReadStatusRepository {
}
