/*
 * Suspendable lambda that checks whether a URL has a stored UrlKeyEntry keyed by the CRC32 of the
 * whole URL string, scheme and query included. It follows the same create and invoke pattern as
 * the other URL query, with its own Realm opened and closed per call.
 */
package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.nio.charset.Charset;
import java.util.zip.CRC32;

import app.dallenex.support.AppHelper;

public final class UrlChecksumQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppHelper source;
    public final String url;

    public UrlChecksumQuery(AppHelper appHelper, String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = appHelper;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UrlChecksumQuery(this.source, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UrlChecksumQuery) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(UrlKeyEntry.class);
        // The key is the CRC32 checksum of the URL's bytes.
        CRC32 crc32 = new CRC32();
        Charset charset = kotlin.text.Charsets.UTF_8;
        // Fixing UTF-8 keeps the checksum independent of the platform default charset.
        byte[] bytes = this.url.getBytes(charset);
        crc32.update(bytes);
        // getValue returns the unsigned 32-bit checksum as a long, so the key is a decimal string
        // from 0 to 4294967295 with no sign or leading zeros.
        query.equalTo("urlKey", String.valueOf(crc32.getValue()));
        boolean found = query.findFirst() != null;
        realm.close();
        return found;
    }
}
