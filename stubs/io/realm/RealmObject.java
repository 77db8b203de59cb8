// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

/** The base class of stored model objects. */
public abstract class RealmObject implements RealmModel {
}
