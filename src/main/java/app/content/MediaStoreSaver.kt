/*
 * Downloads images over OkHttp with a cookie jar and writes them as new MediaStore image entries.
 * loadUri decodes the response into a bitmap on the IO dispatcher, then passes it to saveBitmap.
 * saveBitmap creates the entry through createImageUri, compresses into it, and clears the pending
 * flag when d_2.L() is true. A failed download yields null, and a failed write deletes the entry
 * and yields null.
 */
package app.content

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.d_2
import com.normeto.nogihouse.R
import app.compat2.CompatHelper
import core.AppContextProvider
import app.data.WebCookieJar
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class MediaStoreSaver {

    val client: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(WebCookieJar())
        .build()

    val store = CompatHelper()

    /** Downloads the image at [url] and stores it in MediaStore; null when nothing was downloaded. */
    suspend fun loadUri(url: String): Uri? {
        // A failed download returns null before any MediaStore entry exists. This covers an
        // IOException, a non-success status, a missing body and undecodable bytes.
        val result = withContext(Dispatchers.IO) { download(url) }
            ?: return null
        return withContext(Dispatchers.IO) {
            saveBitmap(result.first, result.second)
        }
    }

    private fun download(url: String): Pair<String, Bitmap>? {
        val request = Request.Builder().url(url).build()
        return try {
            client.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return null
                val bitmap = BitmapFactory.decodeStream(body.byteStream()) ?: return null
                // The subtype is carried along, for example png for image/png, and without a
                // content type the tag is "unknown".
                Pair(body.contentType()?.subtype ?: "unknown", bitmap)
            }
        } catch (e: IOException) {
            null
        }
    }

    /** Downloads every URL at once, then saves each image in turn. */
    suspend fun processAllCoroutine(urls: List<String>) = ProcessAllCoroutine(this, urls)()

    companion object {

        /** Writes [bitmap] as JPEG into a new MediaStore entry; null when writing fails. */
        fun saveBitmap(mimeType: String?, bitmap: Bitmap): Uri? {
            val resolver = AppContextProvider.get().contentResolver
            val appId = AppContextProvider.get().getString(R.string.write_ext_storage_failed)
            // A refused insert throws instead of returning null, so loadUri callers see an
            // exception with the write_ext_storage_failed text.
            val uri = createImageUri("jpeg")
                ?: throw IllegalStateException(appId)

            var out: OutputStream? = null
            try {
                out = resolver.openOutputStream(uri)
                    ?: throw IllegalStateException(appId)
                // The bytes are always JPEG at quality 100, and the entry is declared as JPEG
                // to match.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: Throwable) {
                try {
                    // The half-written entry is deleted, pending or not. The stream is
                    // closed either way.
                    resolver.delete(uri, null, null)
                } finally {
                    out?.close()
                }
                return null
            }
            out?.close()
            // The pending flag set in createImageUri is cleared only after the stream is closed,
            // so other apps see the entry only once it is complete.
            if (d_2.L()) {
                val cv = ContentValues().apply { put("is_pending", false) }
                resolver.update(uri, cv, null, null)
            }
            return uri
        }

        fun createImageUri(mimeType: String): Uri? {
            // When d_2.L() is true the entry goes to the external_primary volume and starts
            // pending; otherwise it uses the legacy external content URI without the flag.
            val isQ = d_2.L()
            val baseUri = if (isQ)
                MediaStore.Images.Media.getContentUri("external_primary")
            else
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val fileName = "nogi_" + System.currentTimeMillis()
            // For example, "png" gives image/png, while "unknown" falls back to image/jpeg. The
            // display name is nogi_ followed by the current epoch milliseconds.
            val imgExt = if (mimeType == "unknown") "jpeg" else mimeType
            val cv = ContentValues().apply {
                put("_display_name", fileName)
                put("mime_type", "image/$imgExt")
                put("date_added", System.currentTimeMillis())
                if (isQ) put("is_pending", true)
            }
            // Returns null if the resolver refuses the insert; saveBitmap turns that into an
            // exception.
            return AppContextProvider.get().contentResolver.insert(baseUri, cv)
        }
    }
}
