/*
 * Suspendable lambda that reports whether the default Realm holds at least one TopicSubscription
 * row. invoke builds a fresh instance through create and runs its invokeSuspend, which opens,
 * queries and closes its own Realm, so no Realm state is kept between calls.
 */
package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class AnyTopicExists extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AnyTopicExists(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnyTopicExists) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(TopicSubscription.class);
        // Any stored subscription counts, whether its enabled flag is true, false or null.
        boolean exists = query.findAll().size() > 0L;
        realm.close();
        return exists;
    }

    public AnyTopicExists(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
