package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class TopicEnabledQuery extends fe.i_2 implements le.c_2 {
    public final String key;

    public TopicEnabledQuery(String key, de.e_2 continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final de.e_2 create(Object obj, de.e_2 continuation) {
        return new TopicEnabledQuery(this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopicEnabledQuery) create(obj, (de.e_2) obj2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = Realm.getDefaultInstance();
        realm.d();
        RealmQuery query = new RealmQuery<>(realm, TopicSubscription.class);
        query.a("key", this.key);
        TopicSubscription topicSubscription = (TopicSubscription) query.b();
        // Topics without a stored setting count as enabled.
        if (topicSubscription == null) {
            return Boolean.TRUE;
        }
        // A stored row whose enabled value is still null also counts as enabled, like a missing
        // row.
        Boolean enabled = topicSubscription.getEnabled();
        return enabled != null ? enabled.booleanValue() : true;
    }
}
