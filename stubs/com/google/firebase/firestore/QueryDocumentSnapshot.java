// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

import java.util.Map;

/** A document that a query found: it always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String collectionPath, String id, Map<String, Object> data) {
        super(collectionPath, id, data);
    }

    @Override
    public Map<String, Object> getData() {
        return super.getData();
    }
}
