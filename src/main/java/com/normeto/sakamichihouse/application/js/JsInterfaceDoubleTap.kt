/*
 * Lets JavaScript running in a WebView hand an image URL to a view model, which processes it in a
 * coroutine. The companion reads the script from the DoubleTap.js asset once, the first time the
 * class is used. listener must be set before the page calls in.
 */
package com.normeto.sakamichihouse.application.js

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import core.AppContextProvider
import app.blog.BlogDetailViewModel2
import app.blog.EmitStringContinuation
import app.listener.PageListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader

@Keep
class JsInterfaceDoubleTap {

    companion object {
        @JvmField
        val NAME = JsInterfaceDoubleTap::class.java.simpleName

        @JvmField
        val script: String =
            BufferedReader(InputStreamReader(AppContextProvider.get().assets.open("DoubleTap.js"))).use { it.readText() }
    }

    lateinit var listener: PageListener

    @JavascriptInterface
    fun notifyImgSrc(url: String) {
        // This cast throws if the listener is any PageListener other than
        // BlogDetailViewModel2. Reading the listener before it has been assigned also throws.
        val viewModel = listener as BlogDetailViewModel2
        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        viewModel.viewModelScope.launch(
            block = EmitStringContinuation(viewModel, url, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
