/*
 * Holds the application context and a fixed topic name string for use elsewhere.
 */
package app.data2;

import android.app.Application;

import core.AppContextProvider;

public final class FcmTopicConfig {
    public final Application application = (Application) AppContextProvider.get();
    public final String topic = "keyakiHouseFCMTopic";
}
