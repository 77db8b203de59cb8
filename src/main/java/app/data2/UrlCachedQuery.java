package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.net.URL;

import app.dallenex.support.AppHelper;

public final class UrlCachedQuery extends fe.i_2 implements le.c_2 {
    public final AppHelper source;
    public final String url;

    public UrlCachedQuery(AppHelper appHelper, String url, de.e_2 continuation) {
        super(2, continuation);
        this.source = appHelper;
        this.url = url;
    }

    @Override
    public final de.e_2 create(Object obj, de.e_2 continuation) {
        return new UrlCachedQuery(this.source, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UrlCachedQuery) create(obj, (de.e_2) obj2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.d();
            RealmQuery query = new RealmQuery<>(realm, UrlKeyEntry.class);
            // A malformed URL or an unknown protocol throws MalformedURLException, which the catch
            // below passes on unchanged.
            URL parsedUrl = new URL(this.url);
            String host = parsedUrl.getHost();
            String path = parsedUrl.getPath();
            // The key is the host followed by the path with all slashes removed.
            query.a("urlKey", host + zg.m_2.u0(path, "/", ""));
            return query.b() != null;
        } catch (Throwable thrown) {
            // The original exception reaches the caller unwrapped, even though it is checked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this never fails with ClassCastException and never
        // returns normally.
        throw (T) thrown;
    }
}
