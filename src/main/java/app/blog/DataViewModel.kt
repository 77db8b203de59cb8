package app.blog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The news pager's page state: the page to open first (used once) and the page shown. */
class DataViewModel : ViewModel() {
    var initialPage: Int? = null
    val selectedPage = MutableLiveData<Int>()
}
