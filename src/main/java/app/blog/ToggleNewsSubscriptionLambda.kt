/*
 * Subscribes to or unsubscribes from the "nogi_news" messaging topic and stores the matching true
 * or false flag under the same key in the local cache.
 */
package app.blog

import com.google.firebase.messaging.FirebaseMessaging

/**
 * 切换 "nogi_news" 主题订阅，并保存订阅状态。
 */
suspend fun toggleNewsSubscriptionLambda(
    holder: TabViewModel,
    subscribe: Boolean,
) {
    val newsSync = holder.tabs.newsSync
    if (subscribe) {
        newsSync.topicCache.subscribeToTopic("nogi_news")
        newsSync.localCache.dispatchStringAsync("nogi_news", true)
    } else {
        // Unsubscribing calls FirebaseMessaging.getInstance() directly, while subscribing goes
        // through topicCache.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("nogi_news")
        newsSync.localCache.dispatchStringAsync("nogi_news", false)
    }
}
