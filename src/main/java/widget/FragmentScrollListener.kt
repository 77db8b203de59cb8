package widget

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener a viewer screen adds to its rows (kind 2: the news viewer). It keeps the fragment
 * and kind it was made with; scrolling the rows needs nothing more from it.
 */
class FragmentScrollListener(private val fragment: Fragment, private val kind: Int) : RecyclerView.OnScrollListener()
