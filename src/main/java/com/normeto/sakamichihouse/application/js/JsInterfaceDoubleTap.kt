package com.normeto.sakamichihouse.application.js

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import appcontext.AppContextProvider
import app.blog.BlogDetailViewModel2
import app.blog.EmitStringContinuation
import com.bumptech.glide.f_2
import app.util.InternalUtils
import doubletap.DoubleTapListener
import java.io.BufferedReader
import java.io.InputStreamReader
import viewmodel.ViewModelScopes

@Keep
class JsInterfaceDoubleTap {

    companion object {
        @JvmField
        val NAME = JsInterfaceDoubleTap::class.java.simpleName

        /**
         * DoubleTap.js is opened once, when the companion object is first accessed. If that asset
         * is missing, initialization of the class fails.
         */
        @JvmField
        val script: String = f_2.N(
            BufferedReader(InputStreamReader(AppContextProvider.context().assets.open("DoubleTap.js")))
        )
    }

    lateinit var listener: DoubleTapListener

    @JavascriptInterface
    fun notifyImgSrc(url: String) {
        // This cast throws if the listener is any DoubleTapListener other than
        // BlogDetailViewModel2. Reading the listener before it has been assigned also throws.
        val viewModel = listener as BlogDetailViewModel2
        // 3: default context and start mode
        InternalUtils.startCoroutine(
            ViewModelScopes.scopeOf(viewModel),
            null,
            EmitStringContinuation(viewModel, url, null),
            3
        )
    }
}
