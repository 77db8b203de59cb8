/*
 * Subscribes or unsubscribes the topic computed from the member, then dispatches that topic with
 * the new state. The second overload only swaps argument order.
 */
package app.blog

import app.compat2.CompatHelper
import app.dallenex.support.AppHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.normeto.sakamichihouse.domain.model.Member
import kotlinx.coroutines.CoroutineScope

fun toggleMemberSubscription(viewModel: ContentViewModel, subscribe: Boolean, member: Member): suspend CoroutineScope.() -> Unit = {
    val topic = com.bumptech.glide.d_2.P(member)
    if (subscribe) {
        AppHelper.subscribeToTopic(topic)
        CompatHelper.dispatchStringAsync(topic, true)
    } else {
        // Unsubscribing calls FirebaseMessaging directly, while subscribing goes through
        // AppHelper.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        CompatHelper.dispatchStringAsync(topic, false)
    }
}

/** The same job with the member before the new state (the switch row's binding calls it so). */
fun toggleMemberSubscription(viewModel: ContentViewModel, member: Member, subscribe: Boolean): suspend CoroutineScope.() -> Unit =
    toggleMemberSubscription(viewModel, subscribe, member)
