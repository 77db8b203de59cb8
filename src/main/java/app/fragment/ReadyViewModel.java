package app.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import app.data2.NewsViewerSettings;

public final class ReadyViewModel extends ViewModel {
    public final g0_2 readyState;
    public final g0_2 readyStateOutput;
    public final NewsViewerSettings repository;

    public ReadyViewModel() {
        NewsViewerSettings newsViewerSettings = new NewsViewerSettings();
        this.repository = newsViewerSettings;
        // The state is seeded once, from the viewer setting at construction. readyStateOutput is
        // the same object as readyState.
        g0_2 state = new g0_2(Boolean.valueOf(newsViewerSettings.isViewer()));
        this.readyState = state;
        this.readyStateOutput = state;
    }
}
