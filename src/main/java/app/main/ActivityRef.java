/*
 * Callback implementation holding a fixed reference to the main activity, with no behaviour of its
 * own here.
 */
package app.main;

import callbacks.Callback;

import com.normeto.sakamichihouse.interface_.activity.MainActivity;

public final class ActivityRef implements Callback {

    public final MainActivity activity;

    public ActivityRef(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
