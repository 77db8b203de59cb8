/*
 * Realm model for a topic subscription, keyed by its string primary key, with a nullable enabled
 * flag.
 */
package app.data2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class TopicSubscription extends RealmObject {
    public Boolean enabled;
    @PrimaryKey
    public String key;

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getKey() {
        return this.key;
    }

    // Bit 0 of mask means the key argument was omitted.
    public TopicSubscription(String key, int mask) {
        // Mask 1 discards the passed key and stores null; mask 2, as TopicSaveTransaction passes,
        // keeps it.
        key = (mask & 1) != 0 ? null : key;
        // These checks only act when Realm built a proxy subclass; for a plain new instance both
        // are skipped.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setKey(key);
        // New objects start with enabled null, so callers set the flag afterwards.
        setEnabled((Boolean) null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
