// Stand-in for Firebase (com.google.firebase): the app's options. See README, "Stand-ins".
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {
    private final String applicationId;
    private final String projectId;
    private final String storageBucket;
    /**
     * The only option a Builder cannot set, so options from build() always have a null sender id;
     * Firebase's Builder has setGcmSenderId.
     */
    private String gcmSenderId;

    private FirebaseOptions(String applicationId, String projectId, String storageBucket) {
        this.applicationId = applicationId;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
    }

    /** The options the app's resources give (google_app_id, project_id, google_storage_bucket, gcm_defaultSenderId), or null without an app id. */
    public static FirebaseOptions fromResource(Context context) {
        String applicationId = string(context, "google_app_id");
        if (applicationId == null || applicationId.isEmpty()) {
            return null;
        }
        FirebaseOptions options = new FirebaseOptions(applicationId, string(context, "project_id"), string(context, "google_storage_bucket"));
        options.gcmSenderId = string(context, "gcm_defaultSenderId");
        return options;
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getStorageBucket() {
        return storageBucket;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public static final class Builder {
        private String applicationId;
        private String projectId;
        private String storageBucket;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setStorageBucket(String storageBucket) {
            this.storageBucket = storageBucket;
            return this;
        }

        /**
         * Builds options even when no application id was set, unlike Firebase, whose build()
         * rejects an empty application id.
         */
        public FirebaseOptions build() {
            return new FirebaseOptions(applicationId, projectId, storageBucket);
        }
    }
}
