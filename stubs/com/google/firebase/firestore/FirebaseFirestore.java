// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final FirebaseApp app;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(FirebaseApp.getInstance());
        }
        return instance;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public CollectionReference collection(String collectionPath) {
        // A null path throws IllegalArgumentException here, whereas Firestore's own collection()
        // rejects null with a NullPointerException.
        if (collectionPath == null || collectionPath.isEmpty() || collectionPath.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath + " has " + (collectionPath == null ? 0 : collectionPath.split("/").length));
        }
        return new CollectionReference(this, collectionPath);
    }
}
