package app.ui.adapter

import android.widget.TextView
import app.databinding.TextItemBinding2

/** The schedule row's category label under the name MultiTypeAdapter reads (the binding's categoryText). */
val TextItemBinding2.categoryView: TextView
    get() = categoryText
