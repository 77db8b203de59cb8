// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A document as the local store holds it, where null data means the document does not exist.
 */
public class DocumentSnapshot {
    final String collectionPath;
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String collectionPath, String id, Map<String, Object> data) {
        this.collectionPath = collectionPath;
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : LocalDocuments.valueAt(data, FieldPath.of(field.split("\\.")));
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : LocalDocuments.toObject(data, valueType, id);
    }
}
