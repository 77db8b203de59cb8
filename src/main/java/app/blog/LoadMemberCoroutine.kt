/*
 * Loads the member for the item's memberId from the store and sets it on memberLiveData; any
 * failure sets the network-error resource instead, and isLoading is cleared in both cases.
 */
package app.blog

import app.model.ValueHolder
import com.normeto.nogihouse.R

internal class LoadMemberCoroutine(
    private val owner: BlogDetailViewModel,
) {
    suspend fun run() {
        try {
            owner.memberLiveData.value = ValueHolder(
                owner.store.loadMember(owner.getItem().memberId)
            )
        } catch (exc: Throwable) {
            owner.errorEvent.value =
                ValueHolder(R.string.error_network_fetch)
        } finally {
            owner.isLoading.value = false
        }
    }
}
