package app.util;

import android.app.Application;
import android.content.Context;

import core.AppContextProvider;

/** Holds the application, for code that reads preferences through it. */
public final class AppContextHolder {
    public final Application application;
    public final Context context;

    public AppContextHolder() {
        this((Application) AppContextProvider.get());
    }

    public AppContextHolder(Application application) {
        this.application = application;
        this.context = application;
    }
}
