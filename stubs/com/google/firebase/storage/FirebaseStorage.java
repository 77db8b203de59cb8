// Stand-in for Firebase Storage (com.google.firebase.storage). See README, "Stand-ins".
// Objects are read from local files: a reference gs://<bucket>/<path> is the file <root>/<path>,
// <root> being the directory the system property "nogihouse.storage.root" names (default
// stubs/data/storage). When "nogihouse.storage.url" names a base URL (the local server), download
// URLs and bytes come from <base>/<path> instead.
package com.google.firebase.storage;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {
    static final String ROOT_PROPERTY = "nogihouse.storage.root";
    static final String DEFAULT_ROOT = "stubs/data/storage";
    static final String URL_PROPERTY = "nogihouse.storage.url";

    private final FirebaseApp app;
    private final String bucket;

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        String bucket = app.getOptions().getStorageBucket();
        return new FirebaseStorage(app, TextUtils.isEmpty(bucket) ? null : bucketOf("gs://" + bucket));
    }

    public static FirebaseStorage getInstance(FirebaseApp app, String url) {
        if (url == null || !url.toLowerCase().startsWith("gs://")) {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
        return new FirebaseStorage(app, bucketOf(url));
    }

    private static String bucketOf(String gsUrl) {
        Uri uri = Uri.parse(gsUrl);
        if (TextUtils.isEmpty(uri.getAuthority())) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return uri.getAuthority();
    }

    public StorageReference getReference() {
        if (TextUtils.isEmpty(bucket)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        return new StorageReference(this, bucket, "");
    }

    /** A reference from gs://bucket/path (or a Firebase Storage https URL of this bucket). */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String scheme = uri.getScheme();
        String refBucket;
        String path;
        if ("gs".equalsIgnoreCase(scheme)) {
            refBucket = uri.getAuthority();
            path = uri.getPath() == null ? "" : uri.getPath();
        } else if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getPathSegments().size() >= 3 && "b".equals(uri.getPathSegments().get(1))) {
            refBucket = uri.getPathSegments().get(2);
            int o = uri.getPathSegments().indexOf("o");
            path = o >= 0 && o + 1 < uri.getPathSegments().size() ? uri.getPathSegments().get(o + 1) : "";
        } else {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        if (bucket != null && !bucket.equalsIgnoreCase(refBucket)) {
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the current instance.");
        }
        return new StorageReference(this, refBucket, StorageReference.normalize(path));
    }
}
