package app.data2;

import android.app.Application;
import android.content.SharedPreferences;

import core.AppContextProvider;
import app.presentation.NewsPresentation;

public final class NewsViewerSettings {
    public final Application application = (Application) AppContextProvider.get();

    public final boolean isViewer() {
        // Mode 0 is MODE_PRIVATE. A stored name must match a NewsPresentation constant exactly,
        // including case, or it falls back to the viewer.
        SharedPreferences preferences = application.getSharedPreferences("NEWS_SETTING", 0);
        String presentationName = preferences.getString("presentation", "VIEWER");
        // Missing or unknown values fall back to the viewer.
        NewsPresentation presentation = null;
        if (presentationName != null) {
            try {
                presentation = NewsPresentation.valueOf(presentationName);
            } catch (Exception e) {
                presentation = NewsPresentation.VIEWER;
            }
        }
        if (presentation == null) {
            presentation = NewsPresentation.VIEWER;
        }
        // Any presentation other than VIEWER yields false.
        return presentation == NewsPresentation.VIEWER;
    }

    /** The same setting under the name the news list reads: true opens news in the in-app pager. */
    public final boolean isEnabled() {
        return isViewer();
    }
}
