package app.data2;

import android.app.Application;

import app.core.AppContextProvider;

public final class FcmTopicConfig {
    /**
     * Resolved once, when this object is constructed.
     */
    public final Application application = AppContextProvider.getApplication();
    public final String topic = "keyakiHouseFCMTopic";
}
