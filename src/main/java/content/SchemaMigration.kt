package content

import io.realm.DynamicRealm
import io.realm.RealmMigration

/** Migration for the default Realm (schema version 1): the only version so far, so nothing converts. */
class SchemaMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {}
}
