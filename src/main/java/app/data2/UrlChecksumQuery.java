package app.data2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.nio.charset.Charset;
import java.util.zip.CRC32;

import app.dallenex.support.AppHelper;

public final class UrlChecksumQuery extends fe.i_2 implements le.c_2 {
    public final AppHelper source;
    public final String url;

    public UrlChecksumQuery(AppHelper appHelper, String url, de.e_2 continuation) {
        super(2, continuation);
        this.source = appHelper;
        this.url = url;
    }

    @Override
    public final de.e_2 create(Object obj, de.e_2 continuation) {
        return new UrlChecksumQuery(this.source, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UrlChecksumQuery) create(obj, (de.e_2) obj2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = Realm.getDefaultInstance();
        realm.d();
        RealmQuery query = new RealmQuery<>(realm, UrlKeyEntry.class);
        // The key is the CRC32 checksum of the URL's bytes.
        CRC32 crc32 = new CRC32();
        Charset charset = zg.a_2.a;
        // The byte encoding changes the checksum, so it must match whatever produced the stored
        // keys.
        byte[] bytes = this.url.getBytes(charset);
        crc32.update(bytes);
        // getValue is unsigned, from 0 to 4294967295, so the decimal key never has a minus sign.
        query.a("urlKey", String.valueOf(crc32.getValue()));
        return query.b() != null;
    }
}
