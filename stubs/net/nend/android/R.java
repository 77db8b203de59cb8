// Stand-in for the nend ad SDK's R class (net.nend.android.R; the SDK is not served here). The app's
// code reads these resource names through it; each is the same resource as in the app's R.
package net.nend.android;

public final class R {
    private R() {}

    public static final class attr {
        public static final int actionBarSize = com.normeto.nogihouse.R.attr.actionBarSize;
    }

    public static final class id {
        public static final int icon = com.normeto.nogihouse.R.id.icon;
        public static final int recycler_view = com.normeto.nogihouse.R.id.recycler_view;
        public static final int title = com.normeto.nogihouse.R.id.title;
    }

    public static final class string {
        public static final int not_set = com.normeto.nogihouse.R.string.not_set;
    }
}
