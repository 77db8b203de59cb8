package com.bumptech.glide

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavDirections
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.Member
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import util.HashUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    /** Push topic of a member's blog. */
    @JvmStatic
    fun P(member: Member): String = "nogi_" + member.normalizedMemberId

    /** Push topic of a SHOWROOM room, by its id. */
    @JvmStatic
    fun S(idStr: String): String = "nogi_showroom_$idStr"

    /** Format of the comment-count text (HTML), with one %s for the count. */
    @JvmStatic
    fun G(): String = HashUtils.getStringChecked(R.string.blog_comment_count, "getString(...)")

    /** MediaStore's pending/volume columns exist from Android 10 (API 29). */
    @JvmStatic
    fun L(): Boolean = Build.VERSION.SDK_INT >= 29

    /** The month a schedule request asks for (the API's dy parameter). */
    @JvmStatic
    fun v(date: Date): String = SimpleDateFormat("yyyyMM", Locale.getDefault()).format(date)

    /** A list item's date text. */
    @JvmStatic
    fun w(date: Date): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)

    /** Directions to the in-app web view. */
    @JvmStatic
    fun q0(url: String): NavDirections = WebViewDirections(R.id.action_global_navigation_web_view, url)

    /** Directions to the zoomable web view without the collapsing app bar (blog pages). */
    @JvmStatic
    fun r0(url: String): NavDirections = WebViewDirections(R.id.action_global_navigation_web_view_app_bar_incompatible_zoom, url)

    private class WebViewDirections(private val action: Int, private val url: String) : NavDirections {
        override fun getActionId(): Int = action

        override fun getArguments(): Bundle = Bundle().apply { putString("url", url) }
    }
}
