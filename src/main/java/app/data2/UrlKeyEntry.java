/*
 * Realm model holding the single string key that both URL queries match on; urlKey is the primary
 * key, so each key is stored at most once.
 */
package app.data2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class UrlKeyEntry extends RealmObject {
    @PrimaryKey
    public String urlKey;

    public String getUrlKey() {
        return this.urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public UrlKeyEntry(String urlKey) {
        // The check only acts on Realm-managed proxy subclasses.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUrlKey(urlKey);
    }
}
