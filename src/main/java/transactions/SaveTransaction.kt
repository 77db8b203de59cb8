package transactions

import app.data2.UrlKeyEntry
import io.realm.Realm
import java.util.zip.CRC32

/**
 * The write that marks a URL read: stores the key that the read check (UrlChecksumQuery, run by
 * AppHelper.refreshAsync) looks up, the CRC32 of the URL's UTF-8 bytes in decimal.
 * [kind] and [owner] are what the call site passes along (the lambda's slot and its AppHelper).
 */
class SaveTransaction(val kind: Int, val owner: Any, val url: String) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val crc32 = CRC32()
        crc32.update(url.toByteArray(Charsets.UTF_8))
        realm.insertOrUpdate(UrlKeyEntry(crc32.getValue().toString()))
    }
}
