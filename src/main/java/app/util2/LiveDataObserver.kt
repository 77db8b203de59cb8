package app.util2

import androidx.lifecycle.Observer

/** Passes every value the LiveData holds to [function]. */
class LiveDataObserver(@JvmField val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
