package com.normeto.sakamichihouse.interface_.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.fragment.BaseFragment
import app.model.Curation
import app.model.WebNews
import com.bumptech.glide.d_2
import com.google.android.material.snackbar.Snackbar

/**
 * Shows text (a CharSequence, a string resource id, or an error whose message is shown) in a
 * snackbar on this view; null shows nothing.
 */
fun View.snackbar(text: Any?, longDuration: Boolean) {
    val length = if (longDuration) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
    when (text) {
        null -> return
        is Int -> Snackbar.make(this, text, length).show()
        is CharSequence -> Snackbar.make(this, text, length).show()
        is Throwable -> Snackbar.make(this, text.message ?: text.toString(), length).show()
        else -> Snackbar.make(this, text.toString(), length).show()
    }
}

/**
 * Opens a list item's page in the in-app web view. The item is a Curation or WebNews, or a pair of
 * the item and its position; null opens nothing.
 */
fun BaseFragment.openBrowser(item: Any?) {
    val target = if (item is Pair<*, *>) item.first else item
    val url = when (target) {
        is Curation -> target.url?.toString()
        is WebNews -> target.url?.toString()
        else -> null
    } ?: return
    NavHostFragment.findNavController(this).navigate(d_2.q0(url))
}
