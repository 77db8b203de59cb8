package com.bumptech.glide

import com.normeto.nogihouse.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import util.HashUtils

/** The app's own shared helpers (not Glide's), under the name their callers use. */
object d_2 {
    /** The job of the application's scope: one failing child does not cancel the others. */
    @JvmStatic
    fun a(): Job = SupervisorJob()

    /** Notification channel id for blog pushes. */
    @JvmStatic
    fun Q(): String = String.format(HashUtils.getStringChecked(R.string.notification_blog_channel_id, "getString(...)"), "nogi")

    /** Notification channel id for news pushes. */
    @JvmStatic
    fun R(): String = String.format(HashUtils.getStringChecked(R.string.notification_news_channel_id, "getString(...)"), "nogi")
}
