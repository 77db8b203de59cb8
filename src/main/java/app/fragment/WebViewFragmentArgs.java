/*
 * Holds a web screen's navigation arguments: a required non-null url and an optional gotoComment
 * flag. fromBundle reads them from a Bundle, and instances compare by value.
 */
package app.fragment;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class WebViewFragmentArgs implements NavArgs {

    public final String url;

    public final boolean gotoComment;

    public WebViewFragmentArgs(String url, boolean gotoComment) {
        this.url = url;
        this.gotoComment = gotoComment;
    }

    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the bundle unparcels its entries with this
        // app's classes.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are both rejected with IllegalArgumentException,
        // because url has no default.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("url");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        // An absent gotoComment key means false.
        return new WebViewFragmentArgs(string, bundle.containsKey("gotoComment") ? bundle.getBoolean("gotoComment") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFragmentArgs)) {
            return false;
        }
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        return Intrinsics.areEqual(this.url, webViewFragmentArgs.url) && this.gotoComment == webViewFragmentArgs.gotoComment;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals. For a url hash h, true gives h*31 + 1231 and false gives
        // h*31 + 1237, with int overflow wrapping.
        return Boolean.hashCode(this.gotoComment) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WebViewFragmentAppBarIncompatibleArgs(url=" + this.url + ", gotoComment=" + this.gotoComment + ")";
    }
}
