package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.r0_2;

public final class AnyTopicExists extends fe.i_2 implements le.c_2 {
    @Override
    public final de.e_2 create(Object obj, de.e_2 continuation) {
        return new AnyTopicExists(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance for the given continuation, so no state carries over
        // between calls.
        return ((AnyTopicExists) create(obj, (de.e_2) obj2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = Realm.getDefaultInstance();
        realm.d();
        // No condition is added, so the query covers every TopicSubscription row.
        RealmQuery query = new RealmQuery<>(realm, TopicSubscription.class);
        realm.d();
        realm.c();
        realm.d();
        OsSharedRealm sharedRealm = realm.e;
        int resultsConstant = OsResults.h;
        TableQuery tableQuery = query.b;
        tableQuery.c();
        // Counts every stored subscription through a native results set.
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.b);
        OsResults results = new OsResults(sharedRealm, tableQuery.a, nativeCreateResults);
        // Any stored row makes this true, including rows whose enabled value is false or null.
        return new r0_2(realm, results, query.c).b.d() > 0L;
    }

    public AnyTopicExists(int arity, de.e_2 continuation) {
        super(arity, continuation);
    }
}
