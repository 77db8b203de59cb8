// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        String path = getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }
}
