/*
 * Hosts a JavaScript-enabled WebView that opens the url from the navigation arguments and offers
 * reload, forward, open-in-browser, share and capture menu actions. onCreateView first lets a
 * subclass supply the layout through inflateBinding, then configures the view and loads the url
 * only on a fresh creation. onPause saves the page into the fragment-scoped BlogDetailViewModel2,
 * and onViewCreated restores a Bundle when stateHandleData delivers one. The activity-scoped
 * ProfileViewModel receives the tab title, subtitle, loading flag and capture requests, and
 * onResume installs a back callback that walks the page history before passing back navigation on.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import app.blog.BlogDetailViewModel2
import app.blog.PermissionCheckWithParam
import app.blog.ProfileViewModel
import app.blog.WebActionType
import app.databinding.WebBinding
import app.fragment.BaseFragment
import app.fragment.FragmentWebViewClient
import app.fragment.WebViewFragmentCallback
import event.EventObserver
import android.app.Activity
import android.content.Context
import app.fragment.WebViewFragmentArgs
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.application.js.JsInterfaceDoubleTap

/**
 * Subclasses can override inflateBinding, onCreate and onPageReady, while the other lifecycle and
 * menu callbacks are final.
 */
open class WebViewFragment : BaseFragment() {
    companion object {

        const val NO_STATE = 0
    }

    /**
     * Set in inflateBinding and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    protected var binding: ViewDataBinding? = null

    /**
     * Has the same lifetime as binding, so the !! uses in onResume, onPrepareOptionsMenu and
     * onOptionsItemSelected need the view to exist.
     */
    @JvmField var webView: WebView? = null

    /**
     * Kept so that onResume can remove the previous callback before it adds a new one.
     */
    @JvmField var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Parsed lazily from requireArguments(), so the first read must happen after the arguments are
     * attached.
     */
    val navArgs: WebViewFragmentArgs by NavArgsLazy(WebViewFragmentArgs::class) { requireArguments() }
    /**
     * Shared with the host activity, so the activity and its other fragments see the same titles
     * and requests.
     */
    val commentViewModel by activityViewModels<ProfileViewModel>()

    // Inflates the layout and keeps both the binding and its web view
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val binding = WebBinding.inflate(inflater, container, false)
        this.binding = binding
        webView = binding.webView
    }

    /**
     * Scoped to this fragment, so it outlives view recreation and can hold the page state saved in
     * onPause.
     */
    val webViewModel by viewModels<BlogDetailViewModel2>()

    @SuppressLint("SetJavaScriptEnabled")
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(inflater, container)

        // An inflateBinding override must assign webView, or this !! throws.
        webView!!.apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            // The client receives the fragment as well as the view, which gives it access to
            // hostActivity and the other members below.
            webViewClient = FragmentWebViewClient(this@WebViewFragment, this)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // The view model takes long presses here and also receives the calls from the script
            // bridge registered under JsInterfaceDoubleTap.NAME.
            setOnLongClickListener(webViewModel)
            val jsInterfaceDoubleTap = JsInterfaceDoubleTap().apply {
                listener = webViewModel
            }
            addJavascriptInterface(
                jsInterfaceDoubleTap,
                JsInterfaceDoubleTap.NAME
            )
            // No url is loaded on recreation, so the page then depends on restoreState in the
            // stateHandleData observer.
            if (savedInstanceState == null) {
                loadUrl(navArgs.url)
                webViewModel.scopeRequestOnResume(navArgs.url)
            }
        }

        return binding!!.root
    }

    /** The screen has an options menu (menu_webview). */
    fun initArguments() = setHasOptionsMenu(true)

    /** The host activity, null when detached (the web view client reads it). */
    val hostActivity: Activity?
        get() = activity

    fun requireHostContext(): Context = requireContext()

    open fun onPageReady(webView: WebView?) {

    }

    /**
     * The WebView is destroyed and both references are dropped, so any later !! access to webView
     * throws.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
        binding = null
    }

    final override fun onPause() {
        super.onPause()

        // A local copy lets the null check and the calls below work on the same instance.
        val webView = webView
        if (webView != null) {
            // The history and page state go into a new Bundle that lives in the view model, and
            // then the page itself is paused.
            val bundle = Bundle()
            webView.saveState(bundle)
            webViewModel.state.value = bundle
            webView.onPause()
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_webview, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled before any view exists.
        initArguments()
        commentViewModel.showLoading()
    }

    final override fun onPrepareOptionsMenu(menu: Menu) {
        // Forward is enabled only when the history has a next entry, and ?. skips a menu that
        // lacks this item.
        menu.findItem(R.id.forward)?.isEnabled = webView!!.canGoForward()
    }

    final override fun onResume() {
        super.onResume()

        commentViewModel.setSubtitle(null)

        // Before any page has loaded, this title can be null.
        commentViewModel.tabTitle.setValue(webView!!.title)

        webView!!.onResume()

        // Removing the old callback first stops repeated resumes from stacking callbacks, and the
        // viewLifecycleOwner binding drops the new one when the view is destroyed.
        backPressedCallback?.remove()
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val webView = webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // Once the history runs out, the callback disables itself so that the
                    // re-dispatched back press skips it and reaches the next handler instead of
                    // looping back here.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webViewModel.stateHandleData.observe(viewLifecycleOwner) { value: Pair<String, Any>? ->
            if (value == null) return@observe
            val state = value.second
            // A state is restored only when the second element of the pair is a Bundle, and any
            // other value is ignored.
            if (state is Bundle) {
                webView?.restoreState(state)
            }
        }

        webViewModel.refresh.observe(viewLifecycleOwner) { refresh ->
            if (refresh == null) return@observe
            // Any non-null value triggers a reload, whatever its content.
            webView?.reload()
        }

        webViewModel.items.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // The Boolean switches overview mode, in which the page is zoomed out to fit its
            // width.
            webView?.settings?.loadWithOverviewMode = it
        }

        webViewModel.detail.observe(viewLifecycleOwner) { blog ->
            if (blog == null) {
                return@observe
            }

            // Once the detail arrives, its title replaces the page title set in onResume.
            commentViewModel.tabTitle.setValue(blog.title)
        }
        webViewModel.error.observe(viewLifecycleOwner) { error: Throwable? ->
            if (error == null) return@observe
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }

        // Saved images, save and capture results and the busy flag go to the callback's kinds 2 to 5.
        webViewModel.saveState.observe(viewLifecycleOwner, EventObserver(WebViewFragmentCallback(this, 3)))
        webViewModel.refreshResult.observe(viewLifecycleOwner, EventObserver(WebViewFragmentCallback(this, 2)))
        webViewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(WebViewFragmentCallback(this, 4)))
        // This stream is not wrapped in EventObserver, so the callback gets each emitted value
        // directly.
        webViewModel.errorState.observe(viewLifecycleOwner) { WebViewFragmentCallback(this, 5).invoke(it) }

        commentViewModel.profile.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Each non-null profile value is wrapped in a new EventObserver and routed to kind 6.
            EventObserver(WebViewFragmentCallback(this, 6)).onChanged(it)
        }
    }

    /**
     * Returns false for every item, including the ones it handles.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.reload -> {
                webView!!.reload()
            }
            R.id.forward -> {
                webView!!.goForward()
            }
            R.id.open_in_browser -> {
                // Nothing opens when url is null, as it is before any page has loaded.
                webView!!.url?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            R.id.share -> {
                webView!!.apply {
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, url)
                        putExtra(Intent.EXTRA_TITLE, title)
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(intent, null))
                    // Null values become "none" only for emitShared, while the intent above
                    // carries the raw and possibly null values.
                    val title = title ?: "none"
                    val url = url ?: "none"
                    webViewModel.emitShared(title, url)
                }
            }
            R.id.capture -> {
                // Capture is not done here; it is posted to the shared model as a CAPTURE
                // permission check with no parameter.
                commentViewModel.postResult(
                    PermissionCheckWithParam(
                        WebActionType.CAPTURE, null
                    )
                )
            }
        }
        return false
    }
}
