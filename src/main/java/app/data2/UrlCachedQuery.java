/*
 * Suspendable lambda that checks whether a URL has a stored UrlKeyEntry keyed by its host plus its
 * slash-free path. create copies the helper and URL into a new instance and invoke runs that
 * instance's invokeSuspend. The default Realm is opened in try-with-resources, so it closes
 * whether the lookup succeeds or throws.
 */
package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.net.URL;

import app.dallenex.support.AppHelper;

public final class UrlCachedQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppHelper source;
    public final String url;

    public UrlCachedQuery(AppHelper appHelper, String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = appHelper;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UrlCachedQuery(this.source, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UrlCachedQuery) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(UrlKeyEntry.class);
            // A malformed URL throws MalformedURLException here, which reaches the caller
            // unchanged.
            URL parsedUrl = new URL(this.url);
            String host = parsedUrl.getHost();
            String path = parsedUrl.getPath();
            // The key is the host followed by the path with all slashes removed.
            query.equalTo("urlKey", host + kotlin.text.StringsKt.replace(path, "/", "", false));
            // Only existence is reported; the matched entry itself is not returned.
            return query.findFirst() != null;
        } catch (Throwable thrown) {
            // Passing the throwable through sneakyThrow lets checked exceptions leave
            // invokeSuspend without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
