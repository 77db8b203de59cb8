// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

import android.content.Context;

public final class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    public final long schemaVersion;
    public final RealmMigration migration;
    private final String realmFileName;

    /**
     * Only the file name keys the in-memory store, whereas a Realm configuration also fixes a
     * directory, so equal names in different directories are separate files there.
     */
    RealmConfiguration(long schemaVersion, RealmMigration migration, String realmFileName) {
        this.schemaVersion = schemaVersion;
        this.migration = migration;
        this.realmFileName = realmFileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static final class Builder {
        private long schemaVersion;
        private RealmMigration migration;
        private String fileName = DEFAULT_REALM_NAME;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        public Builder schemaVersion(long version) {
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(schemaVersion, migration, fileName);
        }
    }
}
