package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class TopicEnabledQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;

    public TopicEnabledQuery(String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TopicEnabledQuery(this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopicEnabledQuery) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(TopicSubscription.class);
        query.equalTo("key", this.key);
        TopicSubscription topicSubscription = (TopicSubscription) query.findFirst();
        // Topics without a stored setting count as enabled.
        if (topicSubscription == null) {
            realm.close();
            return Boolean.TRUE;
        }
        // A stored row whose enabled value is still null also counts as enabled, like a missing
        // row.
        Boolean enabled = topicSubscription.getEnabled();
        realm.close();
        return enabled != null ? enabled.booleanValue() : true;
    }
}
