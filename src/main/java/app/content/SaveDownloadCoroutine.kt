package app.content

import android.graphics.BitmapFactory
import android.net.Uri

/** Saves one downloaded image into MediaStore, declared with the download's extension; null when it can't be decoded or written. */
internal class SaveDownloadCoroutine(
    private val download: DownloadResult,
    private val saver: MediaStoreSaver,
) {
    suspend operator fun invoke(): Uri? {
        val bitmap = download.stream.use { BitmapFactory.decodeStream(it) } ?: return null
        return MediaStoreSaver.saveBitmap(download.extension, bitmap)
    }
}
