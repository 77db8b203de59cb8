// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    private final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                // Numbers the bad argument from 0, so of("a", "") reports argument 1, unlike
                // Firestore, which counts from 1 and reports argument 2.
                throw new IllegalArgumentException("Invalid field name at argument " + Arrays.asList(fieldNames).indexOf(name)
                        + ". Field names must not be null or empty.");
            }
        }
        return new FieldPath(Arrays.asList(fieldNames));
    }

    List<String> segments() {
        return segments;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && ((FieldPath) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
