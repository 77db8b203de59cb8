/*
 * Glide cannot fetch a Firebase Storage reference by itself; here every reference is accepted and
 * cached under the reference itself, and its fetcher blocks until the whole file is in memory
 * before handing Glide a stream over those bytes.
 */
package app.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageReference
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Glide loader of Firebase Storage references (registered by MyAppGlideModule): a reference's
 * bytes, read on Glide's source thread, become the input stream that Glide decodes.
 */
class StorageFileLoaderFactory : ModelLoaderFactory<StorageReference, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<StorageReference, InputStream> =
        object : ModelLoader<StorageReference, InputStream> {
            // Width, height and options play no part, so one download serves every requested size
            // of the same reference.
            override fun buildLoadData(model: StorageReference, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

            override fun handles(model: StorageReference) = true
        }

    override fun teardown() {}

    private class Fetcher(private val reference: StorageReference) : DataFetcher<InputStream> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // Tasks.await blocks until the download finishes, and Long.MAX_VALUE lifts
                // getBytes' size cap, so a file of any size is read whole into memory.
                callback.onDataReady(ByteArrayInputStream(Tasks.await(reference.getBytes(Long.MAX_VALUE))))
            } catch (e: Exception) {
                // A failed or interrupted download goes to onLoadFailed, so Glide shows its error
                // state instead of crashing.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {}

        /**
         * Does nothing, so an abandoned request still waits for its download to end.
         */
        override fun cancel() {}

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }
}
