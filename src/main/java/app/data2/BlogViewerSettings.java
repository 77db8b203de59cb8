package app.data2;

import android.app.Application;
import android.content.SharedPreferences;

import core.AppContextProvider;
import app.presentation.BlogPresentation;

public final class BlogViewerSettings {
    public final Application application = (Application) AppContextProvider.get();

    public final boolean isViewer() {
        // Mode 0 is MODE_PRIVATE. A stored name must match a BlogPresentation constant exactly,
        // including case, or it falls back to the viewer.
        SharedPreferences preferences = application.getSharedPreferences("BLOG_SETTING", 0);
        String presentationName = preferences.getString("presentation", "VIEWER");
        // Missing or unknown values fall back to the viewer.
        BlogPresentation presentation = null;
        if (presentationName != null) {
            try {
                presentation = BlogPresentation.valueOf(presentationName);
            } catch (Exception e) {
                presentation = BlogPresentation.VIEWER;
            }
        }
        if (presentation == null) {
            presentation = BlogPresentation.VIEWER;
        }
        // Any presentation other than VIEWER yields false.
        return presentation == BlogPresentation.VIEWER;
    }

    /** Whether blogs open in the in-app pager (the viewer) rather than the web view: isViewer(). */
    public final boolean isEnabled() {
        return isViewer();
    }
}
