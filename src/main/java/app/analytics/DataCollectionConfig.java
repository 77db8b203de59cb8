/*
 * Works out once, at construction, whether data collection is on by default for the given name. A
 * boolean stored in a per-name preference file in device-protected storage is read first. If that
 * key is absent, the manifest meta-data flag of the same name is used. True is the fallback when
 * neither is set or the package lookup fails, and the result is fixed in a final field.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {

    public final boolean dataCollectionDefaultEnabled;

    public DataCollectionConfig(Context context, String str) {
        // Device-protected storage can be read before the user first unlocks the device, so the
        // lookup also works during direct boot.
        Context createDeviceProtectedStorageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        boolean z = true;
        // A stored preference wins over the manifest meta-data default.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A NameNotFoundException from the lookup below is swallowed, leaving z at its default
            // of true.
            try {
                PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA; without it, metaData would not be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // Example: no stored key and meta-data false gives false; no stored key and no meta-data
        // entry gives true.
        this.dataCollectionDefaultEnabled = z;
    }
}
