/*
 * Fetches member images from MemberRepository and stores each one as a JPEG in the app's private
 * files directory, named by the member's normalized id. downloadAll saves every entry whose data
 * and bitmap are both present and skips the rest. downloadOne throws when either part is missing.
 * isCached looks for a file of the given name in filesDir, which is where openFileOutput writes.
 */
package app.content

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import core.AppContextProvider
import app.data.MemberRepository
import app.mapper.MemberResponseMapper
import java.io.File

class MemberImageCache {

    val repository: MemberRepository = MemberRepository()
    val WIDTH: Int = 1080
    val HEIGHT: Int = 1080

    suspend fun downloadAll() {
        val list = repository.preloadAllMemberImages()
        list.forEach { memberImage ->
            val (imageDto, rawBitmap) = memberImage

            // Entries missing either the data or the bitmap are skipped without an error, and the
            // loop continues.
            if (rawBitmap != null && imageDto != null) {
                val memberResponse = MemberResponseMapper.toMember(imageDto)
                // Portrait images are cropped to a square from the top.
                saveImage(
                    context = AppContextProvider.get(),
                    bitmap = if (rawBitmap.width < rawBitmap.height) Bitmap.createBitmap(
                        rawBitmap,
                        0,
                        0,
                        rawBitmap.width,
                        rawBitmap.width
                    ) else rawBitmap,

                    normalizedMemberId = memberResponse.normalizedMemberId
                )
            }
        }
    }

    suspend fun downloadOne(memberId: String) {
        // memberId must parse as an Int, or toInt throws NumberFormatException before any fetch.
        val r = repository.preloadMemberImage(memberId.toInt());
        val (image, bitmap) = r;
        if (image == null || bitmap == null) {
            throw IllegalStateException("memberId:${memberId} could not be fetched.");
        }
        val memberResponse = MemberResponseMapper.toMember(image);

        // This is the same top crop as in downloadAll. For example, 1080x1620 becomes 1080x1080
        // taken from row 0, while square or wider images keep their size.
        saveImage(
            context = AppContextProvider.get(),
            bitmap = if (bitmap.width < bitmap.height) Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.width
            ) else bitmap,

            normalizedMemberId = memberResponse.normalizedMemberId
        );
    }

    companion object {

        @JvmStatic
        fun isCached(context: Context, memberId: String): Boolean {
            return File(context.filesDir, memberId).exists()
        }

        fun saveImage(context: Context, bitmap: Bitmap, normalizedMemberId: String) {
            // MODE_PRIVATE replaces any earlier file of the same name, so saving again overwrites
            // the cached image.
            context.openFileOutput(normalizedMemberId, Context.MODE_PRIVATE).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
            }
        }
    }
}
