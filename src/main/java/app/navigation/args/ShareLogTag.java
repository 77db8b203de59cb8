package app.navigation.args;

/** The tag a list's open action carries into the web view when no other applies. */
public final class ShareLogTag {
    public static final int DEFAULT = 0;

    private ShareLogTag() {
    }
}
