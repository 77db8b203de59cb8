// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

/** The schema-level view of a Realm that migrations get. */
public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }
}
