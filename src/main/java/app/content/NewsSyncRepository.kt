/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in step with stored per-topic
 * flags, covering a news topic, one topic per member and one per ShowRoom. syncAll picks the path.
 * If the legacy shared preferences hold any entry, resubscribeMembers moves those choices to the
 * newer topic names and then clears the preferences. Otherwise subscribeNews reapplies the current
 * flags. After each subscribe or unsubscribe, dispatchStringAsync gets the topic and its new
 * state, and the boolean from runSuspending for a topic decides which direction to take.
 */
package app.content

import android.content.Context
import androidx.core.content.edit
import app.compat2.CompatHelper
import app.data.MemberRepository
import app.data.ShowRoomFetchLambda
import app.data.ShowRoomQueryLambda
import app.data.ShowroomTracker
import app.data2.FcmTopicConfig
import app.mapper.MemberResponseMapper
import app.model.PushNotificationData
import notification.NotificationType
import app.dallenex.support.AppHelper
import com.bumptech.glide.d_2
import com.google.firebase.messaging.FirebaseMessaging
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.domain.model.ShowRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsSyncRepository {

    private val prefStore = FcmTopicConfig()
    private val subscriptionService = CompatHelper()
    private val topicCache = AppHelper()
    private val memberRepository = MemberRepository()
    private val errorHandler = CompatHelper()
    private val showRoomRepository = ShowroomTracker()

    /**
     * Builds a payload with empty text, null values, the UNKNOWN type and a zero count.
     */
    fun emptyResult(): PushNotificationData {
        return PushNotificationData("", null, null, NotificationType.UNKNOWN, "", 0)
    }

    suspend fun syncAll() {
        val sharedPref = prefStore.application.getSharedPreferences(prefStore.topic, Context.MODE_PRIVATE)
        // Any stored entry counts as legacy data, whatever its value, and sends control to the
        // migration path. Only an empty preference file reaches subscribeNews.
        val notifyNews = sharedPref.all
        if (notifyNews.isNotEmpty()) {
            resubscribeMembers()
        } else {
            subscribeNews()
        }
    }

    suspend fun resubscribeMembers() {
        val sharedPref = prefStore.application.getSharedPreferences(prefStore.topic, Context.MODE_PRIVATE)
        val userList = ArrayList<Member>()

        // The legacy news flag moves only while runSuspending reports false for the new news
        // topic, so a repeat run after it reports true changes nothing here.
        if (sharedPref.getBoolean("news", false)) {
            val news = "nogi_news"
            if (!subscriptionService.runSuspending(news)) {
                with(topicCache) {
                    AppHelper.subscribeToTopic(news)
                }
                // Leave the legacy topic
                FirebaseMessaging.getInstance().unsubscribeFromTopic("news")
                subscriptionService.dispatchStringAsync(news, true)
            }
        }

        // The pair holds either a member list or an error. An error returns before the preferences
        // are cleared, so the next syncAll tries the migration again.
        val wrappedResult = memberRepository.fetchOrderedMembersResult()
        wrappedResult.second?.let { throwable ->
            CompatHelper.recordException(throwable)
            return
        }
        val memberList = wrappedResult.first

        // A null list with no error clears the legacy flags without moving any member.
        if (memberList == null) {
            sharedPref.edit { clear() }
            return
        }

        // Members enabled in the legacy preferences but not yet on their new topic
        for (dto in memberList) {
            val entity = MemberResponseMapper.toMember(dto)
            // A member qualifies only if its normalizedMemberId key was true in the legacy
            // preferences and runSuspending reports false for its new topic. A member stored as
            // true whose topic already reports true is skipped.
            if (sharedPref.getBoolean(entity.normalizedMemberId, false) && !subscriptionService.runSuspending(d_2.P(entity))) {
                userList.add(entity)
            }
        }

        // Move each of them from the legacy topic to the new one
        for (member in userList) {
            val topic = d_2.P(member)
            with(topicCache) {
                AppHelper.subscribeToTopic(topic)
            }
            FirebaseMessaging.getInstance().unsubscribeFromTopic(member.normalizedMemberId)
            subscriptionService.dispatchStringAsync(topic, true)
        }

        // An exception in either loop skips this clear, which leaves the legacy flags for a later
        // retry.
        prefStore.application.getSharedPreferences(prefStore.topic, Context.MODE_PRIVATE).edit { clear() }
    }

    suspend fun subscribeNews() {
        val news = "nogi_news"
        // Both directions are applied on every run: true subscribes and records true, false
        // unsubscribes and records false.
        if (subscriptionService.runSuspending(news)) {
            with(topicCache) {
                AppHelper.subscribeToTopic(news)
            }
            subscriptionService.dispatchStringAsync(news, true)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(news)
            subscriptionService.dispatchStringAsync(news, false)
        }

        // Members and ShowRooms sit in separate try blocks, so a failed member fetch still lets
        // the room topics update.
        try {
            val memberList = memberRepository.fetchOrderedMembers()
            for (dto in memberList) {
                val entity = MemberResponseMapper.toMember(dto)
                val topicId = d_2.P(entity)
                if (subscriptionService.runSuspending(topicId)) {
                    with(topicCache) {
                        AppHelper.subscribeToTopic(topicId)
                    }
                    subscriptionService.dispatchStringAsync(topicId, true)
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topicId)
                    subscriptionService.dispatchStringAsync(topicId, false)
                }
            }
        } catch (e: Throwable) {
            CompatHelper.recordException(e)
        }

        try {
            // The query lambda is tried first. Only an empty result falls back to the fetch
            // lambda, and that list is applied even when empty.
            var rooms = withContext(Dispatchers.IO) { ShowRoomQueryLambda(showRoomRepository, true).invoke() }
            if (rooms.isNotEmpty()) {
                updateShowRoomTopics(rooms)
                return
            }
            rooms = withContext(Dispatchers.IO) { ShowRoomFetchLambda(showRoomRepository).invoke() }
            updateShowRoomTopics(rooms)
        } catch (e: Throwable) {
            CompatHelper.recordException(e)
        }
    }

    suspend fun updateShowRoomTopics(list: List<ShowRoom>) {
        for (room in list) {
            val id = room.idStr
            // Each room's topic comes from its idStr, and runSuspending on that topic chooses
            // between subscribing and unsubscribing.
            if (subscriptionService.runSuspending(d_2.S(id))) {
                subscribeShowRoom(id)
            } else {
                unsubscribeShowRoom(id)
            }
        }
    }

    /**
     * Recomputes the topic from the id for each call, then subscribes and records the state as
     * true.
     */
    suspend fun subscribeShowRoom(id: String) {
        with(topicCache) {
            AppHelper.subscribeToTopic(d_2.S(id))
        }
        subscriptionService.dispatchStringAsync(d_2.S(id), true)
    }

    /**
     * Mirrors subscribeShowRoom: it leaves the topic and records the state as false.
     */
    suspend fun unsubscribeShowRoom(id: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(d_2.S(id))
        subscriptionService.dispatchStringAsync(d_2.S(id), false)
    }
}
