/*
 * Immutable app description built through a fluent Builder and written by toJson as "id", "ver"
 * and, when set, "userId". The private constructor copies the builder's three fields through its
 * static getters, so later changes to the builder do not affect an instance already built.
 */
package net.nend.android.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {

    private final String appId;

    private final String version;

    private final String userId;

    private AppInfo(Builder builder) {
        appId = Builder.getAppId(builder);
        version = Builder.getVersion(builder);
        userId = Builder.getUserId(builder);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", appId);
        jsonObject.put("ver", version);
        // putOpt skips a null value, so "userId" is absent from the JSON unless a non-empty id was
        // set.
        jsonObject.putOpt("userId", userId);
        return jsonObject;
    }

    public static class Builder {

        public Builder() {
            // nop
        }

        private String appId;

        private String version;

        private String userId;

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getVersion(Builder builder) {
            return builder.version;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            // Null or empty ids are ignored and leave any earlier value in place.
            if (!TextUtils.isEmpty(userId)) {
                this.userId = userId;
            }
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public AppInfo build() {
            return new AppInfo(this);
        }
    }
}
