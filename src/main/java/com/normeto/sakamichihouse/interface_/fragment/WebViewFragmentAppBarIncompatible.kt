/*
 * Variant of WebViewFragment that inflates WebItemBinding, hides the app bar through the shared
 * ProfileViewModel when it is created, and, when the gotoComment argument is set, scrolls the page
 * to the element with id comment once onPageReady runs.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgsLazy
import app.blog.AppBarState
import app.blog.ProfileViewModel
import app.databinding.WebItemBinding
import app.fragment.WebViewFragmentArgs
import app.model.ValueHolder

class WebViewFragmentAppBarIncompatible : WebViewFragment() {
    val navArgs2 by NavArgsLazy(WebViewFragmentArgs::class) { requireArguments() }
    val commentViewModel2 by activityViewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue schedules the hidden AppBarState, so observers receive it after the current
        // main-thread work.
        commentViewModel2.visibleMutable.postValue(ValueHolder(AppBarState(false)))
    }


    override fun onPageReady(webView: WebView?) {
        if (navArgs2.gotoComment) {
            webView?.evaluateJavascript("document.getElementById('comment').scrollIntoView()", null)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val binding = WebItemBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        // webView must be set here, because the base onCreateView dereferences it right after this
        // call.
        webView = binding.webView
    }
}
