/*
 * Holds a device's width, height and dpi, collected through a fluent Builder and written by toJson
 * as three integer fields. Unset builder values stay at int's default of zero, and build copies
 * the current values, so one builder can produce several instances.
 */
package net.nend.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private final int width;

    private final int height;

    private final int dpi;

    /**
     * Public, unlike AppInfo's constructor, so callers can pass a Builder directly instead of
     * calling build.
     */
    public DeviceInfo(Builder builder) {
        width = Builder.getWidth(builder);
        height = Builder.getHeight(builder);
        dpi = Builder.getDpi(builder);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Values are written as given with no range check, so zero or negative sizes pass through.
        jsonObject.put("width", width);
        jsonObject.put("height", height);
        jsonObject.put("dpi", dpi);
        return jsonObject;
    }

    public static class Builder {

        public Builder() {
            // nop
        }

        private int width;

        private int height;

        private int dpi;

        public Builder setDpi(int dpi) {
            this.dpi = dpi;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getDpi(Builder builder) {
            return builder.dpi;
        }

        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
