// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

import android.content.Context;

public abstract class BaseRealm {
    /** Set once by Realm.init. */
    public static Context applicationContext;
}
