/*
 * Realm transaction body that writes one TopicSubscription with the given key and enabled flag;
 * insertOrUpdate replaces a row with the same primary key, so saving one key twice leaves one row.
 */
package app.data2;

import io.realm.Realm;

public final class TopicSaveTransaction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String key;
    public final boolean enabled;

    public TopicSaveTransaction(String key, boolean enabled) {
        super(1);
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        Realm realm = (Realm) obj;
        // Mask 2 leaves bit 0 clear, so the key is kept.
        TopicSubscription topicSubscription = new TopicSubscription(this.key, 2);
        topicSubscription.enabled = this.enabled;
        realm.insertOrUpdate(topicSubscription);
        return kotlin.Unit.INSTANCE;
    }
}
