/*
 * ViewModel that creates its own BlogViewerSettings and publishes the store's isViewer flag as a
 * Boolean LiveData, exposed under two field names that refer to one object.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.data2.BlogViewerSettings;

public final class AppSettingsViewModel extends ViewModel {

    @NotNull
    public final BlogViewerSettings settings;

    @NotNull
    public final MutableLiveData enabledMutable;

    @NotNull
    public final MutableLiveData enabled;

    public AppSettingsViewModel() {
        BlogViewerSettings settings = new BlogViewerSettings();
        this.settings = settings;
        // isViewer is read only once, here, so a later change in the settings reaches observers
        // only if something sets enabledMutable.
        MutableLiveData liveData = new MutableLiveData(Boolean.valueOf(settings.isViewer()));
        this.enabledMutable = liveData;
        this.enabled = liveData;
    }
}
