// Stand-in for Firebase Storage (com.google.firebase.storage): see FirebaseStorage and README, "Stand-ins".
package com.google.firebase.storage;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String bucket;
    /** Without leading or trailing slashes; "" for the bucket's root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = path;
    }

    static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    public String getBucket() {
        return bucket;
    }

    private static String serverBase() {
        String base = System.getProperty(FirebaseStorage.URL_PROPERTY);
        return TextUtils.isEmpty(base) ? null : base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    private File file() {
        return new File(System.getProperty(FirebaseStorage.ROOT_PROPERTY, FirebaseStorage.DEFAULT_ROOT), path);
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.");
    }

    /**
     * Unlike Firebase, which downloads in the background and completes the Task later, this reads
     * the file or HTTP response on the calling thread and returns an already-completed Task.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        try {
            byte[] bytes;
            String base = serverBase();
            if (base != null) {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + Uri.encode(path, "/")).openConnection();
                if (connection.getResponseCode() == 404) {
                    return Tasks.forException(notFound());
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    bytes = out.toByteArray();
                }
            } else {
                File file = file();
                if (!file.isFile()) {
                    return Tasks.forException(notFound());
                }
                bytes = Files.readAllBytes(file.toPath());
            }
            if (bytes.length > maxDownloadSizeBytes) {
                return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN,
                        "the maximum allowed buffer size was exceeded."));
            }
            return Tasks.forResult(bytes);
        } catch (IOException e) {
            // A non-404 error status makes getInputStream throw, so it ends up here as
            // ERROR_UNKNOWN, whereas Firebase gives authorization failures their own codes such as
            // ERROR_NOT_AUTHORIZED.
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage()));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }
}
