package app.navigation.args;

/** The tag the blog list reads before it opens a blog in the web view (its default, 0). */
public final class ShareLogTag {
    public static final int DEFAULT = 0;

    private ShareLogTag() {
    }
}
