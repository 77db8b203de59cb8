// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm.internal;

/** Implemented by Realm's generated proxies of managed objects; this store makes none. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
