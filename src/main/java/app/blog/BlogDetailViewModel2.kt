package app.blog

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listener.PageListener
import app.model.ValueHolder
import app.repository.ImageUriResolver
import app.web.BlogWebHelper
import kotlinx.coroutines.launch

class BlogDetailViewModel2(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), PageListener, View.OnLongClickListener {
    private val mutableSaveState = MutableLiveData(ValueHolder<Any?>(null))
    val saveState: LiveData<ValueHolder<Any?>> = mutableSaveState
    private val mutableMessageEvent = MutableLiveData(ValueHolder<Any?>(null))
    val messageEvent: LiveData<ValueHolder<Any?>> = mutableMessageEvent
    val refreshState = MutableLiveData(ValueHolder<Boolean?>(null))
    val refreshResult: LiveData<ValueHolder<Boolean?>> = refreshState

    val errorEvent = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = errorEvent

    /**
     * Backed by the SavedStateHandle under key "state", so it survives process recreation.
     */
    val state: MutableLiveData<Any> = savedStateHandle.getLiveData("state")

    val requestLock = BlogWebHelper(15)
    val uriResolver = ImageUriResolver()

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
                    MediaDownloadJob(this@BlogDetailViewModel2, image)()
                }
            }
        }
        // False leaves the long press unconsumed for the WebView.
        return false
    }
}
