/*
 * Plugs a loader factory into Glide so that a Firebase StorageReference can serve as an image
 * model and be read as an InputStream.
 */
package com.normeto.sakamichihouse.interface_.ui.component.atomic

import android.content.Context
import app.glide.StorageFileLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.google.firebase.storage.StorageReference
import java.io.InputStream

class MyAppGlideModule : AppGlideModule() {
    /**
     * append adds this loader after the ones already registered rather than replacing them.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets Glide load Firebase Storage models as input streams
        registry.append(
            StorageReference::class.java, InputStream::class.java,
            StorageFileLoaderFactory()
        )
    }
}
