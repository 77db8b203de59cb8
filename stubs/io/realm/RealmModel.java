// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

/** Marks a class whose objects Realm stores. */
public interface RealmModel {
}
