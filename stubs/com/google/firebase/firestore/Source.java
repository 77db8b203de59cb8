// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

/** Where get() reads from. Here the server and the cache are the same local documents. */
public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
