package app.blog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Transformations
import app.analytics.AnalyticsEvent
import com.normeto.sakamichihouse.domain.model.Blog
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listener.PageListener
import app.model.ValueHolder
import app.capture.AnalyticsHolder
import app.content.MediaStoreSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlogDetailViewModel2(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), PageListener, View.OnLongClickListener {
    @JvmField val mutableSaveState = MutableLiveData(ValueHolder(null))
    val saveState: LiveData<ValueHolder> = mutableSaveState
    @JvmField val mutableMessageEvent = MutableLiveData(ValueHolder(null))
    val messageEvent: LiveData<ValueHolder> = mutableMessageEvent
    val refreshState = MutableLiveData(ValueHolder(null))
    val refreshResult: LiveData<ValueHolder> = refreshState

    @JvmField val errorEvent = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = errorEvent

    /**
     * Backed by the SavedStateHandle under key "state", so it survives process recreation.
     */
    val state: MutableLiveData<Any> = savedStateHandle.getLiveData("state")

    @JvmField val requestLock = AnalyticsHolder(15)
    val uriResolver = MediaStoreSaver()

    override fun onLongClick(view: View): Boolean {
        // Precondition: this listener must be attached only to a WebView, or the cast throws.
        val result = (view as WebView).hitTestResult
        // 5: plain image, 8: image inside a link
        if (result.type == 5 || result.type == 8) {
            // For these types, extra holds the image URL. A null extra starts nothing.
            result.extra?.let { image ->
                viewModelScope.launch {
                    // In viewModelScope, so the download is cancelled when the ViewModel is
                    // cleared.
                    (EmitStringContinuation(this@BlogDetailViewModel2, image, null) as suspend CoroutineScope.() -> Any?)(this)
                }
            }
        }
        // False leaves the long press unconsumed for the WebView.
        return false
    }

    // Members the web view fragment reads (added with it).

    /** The saved page state as ("state", bundle), for the view to restore. */
    val stateHandleData: LiveData<Pair<String, Any>?> =
        Transformations.map(state) { value: Any? -> value?.let { "state" to it } }

    /** Reload requests, overview-mode changes, the shown blog and errors; nothing in this tree posts them yet. */
    val refresh: LiveData<Any?> = MutableLiveData()
    val items: LiveData<Boolean?> = MutableLiveData()
    val detail: LiveData<Blog?> = MutableLiveData()
    val error: LiveData<Throwable?> = MutableLiveData()

    /** Keeps the URL the screen was opened with, beside the page state. */
    fun scopeRequestOnResume(url: String) {
        savedStateHandle.set("url", url)
    }

    /** Logs a share of the page. */
    fun emitShared(title: String, url: String) {
        requestLock.logger.logEvent(AnalyticsEvent.SHARE, Bundle().apply {
            putString("title", title)
            putString("url", url)
            putString("from_destination", "web_view")
        })
    }
}
