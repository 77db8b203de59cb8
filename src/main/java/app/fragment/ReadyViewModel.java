/*
 * Holds a boolean LiveData seeded from NewsViewerSettings.isViewer() when the view model is
 * created. readyState and readyStateOutput refer to the same object, so a value set through one is
 * seen through the other.
 */
package app.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data2.NewsViewerSettings;

public final class ReadyViewModel extends ViewModel {
    public final MutableLiveData readyState;
    public final MutableLiveData readyStateOutput;
    public final NewsViewerSettings repository;

    public ReadyViewModel() {
        NewsViewerSettings newsViewerSettings = new NewsViewerSettings();
        this.repository = newsViewerSettings;
        // The setting is read once at construction. Afterwards the LiveData changes only when a
        // value is set on it.
        MutableLiveData state = new MutableLiveData(Boolean.valueOf(newsViewerSettings.isViewer()));
        this.readyState = state;
        this.readyStateOutput = state;
    }
}
