/*
 * Turns an incoming push message into a system notification that opens MainActivity with the
 * parsed payload. onMessageReceived chooses a parser by channel id: one channel builds a Blog,
 * another builds a News item, and every other channel needs only a url. When a required field is
 * missing, payloadFactory.emptyResult() stands in for the payload, and the isCategoryUnknown check
 * then decides whether a notification is posted. onNewToken passes token refresh to a coroutine in
 * the application-wide scope.
 */
package com.normeto.sakamichihouse.application.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.bumptech.glide.d_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.DallenexHouseApplication
import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.News
import com.normeto.sakamichihouse.interface_.activity.MainActivity
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
import java.net.URL
import java.time.OffsetDateTime
import java.util.Date
import notification.NotificationType
import app.model.PushNotificationData
import app.content.NewsSyncRepository
import app.content.SyncTask
import token.TokenRefreshCoroutine

class PushNotificationBackgroundService : FirebaseMessagingService() {

    val payloadFactory = NewsSyncRepository()
    private val notificationDispatcher = SyncTask()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A message with no data map is dropped before its channel is resolved, even if it has a
        // notification part.
        if (data.isEmpty()) return
        // If the message has no notification part, or that part has no channel id, this fallback
        // name is compared with the channel ids below.
        val channelId = message.notification?.channelId
            ?: "fcm_fallback_notification_channel"

        val payloadData = run {
            when {
                channelId == d_2.Q() -> {
                    // Each required key is checked in turn. The first missing key makes the whole
                    // run block return the empty result, so no partly filled Blog is ever built.
                    val notification = message.notification ?: return@run payloadFactory.emptyResult()
                    val media = data["id"] ?: return@run payloadFactory.emptyResult()
                    val blogPostUrl = data["url"] ?: return@run payloadFactory.emptyResult()
                    val memberId = data["memberId"] ?: return@run payloadFactory.emptyResult()
                    val memberIdStr = data["memberIdStr"] ?: return@run payloadFactory.emptyResult()
                    val publishedAtStr = data["iso8601"] ?: return@run payloadFactory.emptyResult()
                    val body = notification.body ?: return@run payloadFactory.emptyResult()
                    // The body reads "<member name>: <blog title>"
                    val splitTitle = body.split(": ", limit = 2)
                    // This parse keeps the text before the first ": " as the member name and the
                    // text after it as the title. For "A: B: C", the name is "A" and the
                    // title is "B: C". With no separator, both are the whole body. None of toInt(),
                    // URL() or OffsetDateTime.parse() is caught here. A non-numeric id, a
                    // malformed URL or a timestamp without an offset makes the handler throw.
                    PushNotificationData(
                        channelId,
                        notification.title,
                        notification.body,
                        NotificationType.BLOG,
                        blogPostUrl,
                        Blog(
                            media.toInt(),
                            splitTitle.last(),
                            URL(blogPostUrl),
                            memberId.toInt(),
                            memberIdStr,
                            splitTitle.first(),
                            Date.from(OffsetDateTime.parse(publishedAtStr).toInstant()),
                            null,
                            null,
                            null
                        )
                    )
                }

                // Unlike the blog branch, the id stays a string and the title comes from the data
                // map rather than from the notification body. The link and the timestamp are
                // parsed without a catch here as well.
                channelId == d_2.R() -> {
                    val notification = message.notification ?: return@run payloadFactory.emptyResult()
                    val media = data["id"] ?: return@run payloadFactory.emptyResult()
                    val link = data["url"] ?: return@run payloadFactory.emptyResult()
                    val category = data["category"] ?: return@run payloadFactory.emptyResult()
                    val categoryEn = data["categoryEn"] ?: return@run payloadFactory.emptyResult()
                    val iso8601 = data["iso8601"] ?: return@run payloadFactory.emptyResult()
                    val title = data["title"] ?: return@run payloadFactory.emptyResult()
                    PushNotificationData(
                        channelId,
                        notification.title,
                        notification.body,
                        NotificationType.NEWS,
                        link,
                        News(
                            media,
                            title,
                            categoryEn,
                            category,
                            URL(link),
                            Date.from(OffsetDateTime.parse(iso8601).toInstant())
                        )
                    )
                }

                else -> {
                    // Only url is required here. The notification part may be null, and the string
                    // template writes null as text, so a title of "Hi" with no body gives
                    // "Hinull".
                    val link = data["url"]
                    if (link == null) {
                        payloadFactory.emptyResult()
                    } else {
                        val notification = message.notification
                        PushNotificationData(
                            channelId,
                            notification?.title,
                            notification?.body,
                            NotificationType.URL,
                            "${notification?.title}${notification?.body}",
                            link
                        )
                    }
                }
            }
        }

        // Only a payload that passes this check reaches the notification manager. Any other
        // message ends here without a notification.
        if (!payloadData.isCategoryUnknown) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The payload travels as an intent extra, so MainActivity reads it back under the
            // "DATA" key.
            val activityIntent = Intent(this, MainActivity::class.java).apply {
                putExtra("DATA", payloadData)
            }
            // The request code is the current time in milliseconds, truncated to Int, so
            // notifications posted at different moments get separate PendingIntents. Two
            // notifications with the same code would share one PendingIntent, and
            // FLAG_UPDATE_CURRENT would overwrite its extras. Android 12 and later requires a
            // mutability flag.
            val contentIntent = PendingIntent.getActivity(
                applicationContext,
                System.currentTimeMillis().toInt(),
                activityIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Android identifies a notification by its tag and id, so a later payload with the
            // same tag and valueHash replaces the one already shown. The builder uses the channel
            // resolved above, which may be the fallback name.
            notificationManager.notify(
                payloadData.tag,
                payloadData.valueHash,
                NotificationCompat.Builder(this, payloadData.channelId).apply {
                    setContentTitle(payloadData.title)
                    setContentText(payloadData.body)
                    setSmallIcon(R.drawable.ic_stat_notification_icon)
                    setColor(baseContext.resources.getColor(R.color.primary, baseContext.theme))
                    setTicker(payloadData.title)
                    setContentIntent(contentIntent)
                    // Together with auto-cancel, this keeps a replaced notification from alerting
                    // again and removes the notification once it is tapped.
                    setOnlyAlertOnce(true)
                    setAutoCancel(true)
                    setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                }.build()
            )
        }
    }

    override fun onNewToken(newToken: String) {
        // appScope outlives this service, so the refresh coroutine is not cancelled when the
        // service is destroyed.
        DallenexHouseApplication.appScope.launch(
            block = TokenRefreshCoroutine(this)
        )
    }
}
