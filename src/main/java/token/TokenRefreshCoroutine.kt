package token

import com.normeto.sakamichihouse.application.service.PushNotificationBackgroundService
import kotlinx.coroutines.CoroutineScope

/**
 * Run when FCM hands the app a new token: topic subscriptions belong to a token, so the app's push
 * topics are synced again through the service's repository.
 */
class TokenRefreshCoroutine(
    private val service: PushNotificationBackgroundService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.payloadFactory.syncAll()
    }
}
