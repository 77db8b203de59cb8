// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

import android.content.Context;

public class Realm extends BaseRealm {
    public static final Object defaultConfigurationLock = new Object();
    public static RealmConfiguration defaultConfiguration;

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
