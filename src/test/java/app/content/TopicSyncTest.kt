/*
 * Checks that a full sync of NewsSyncRepository subscribes or unsubscribes each messaging topic by
 * its stored flag, and moves legacy topic flags over to the current topic names. Every assertion
 * reads the messages logged under the messaging tag, such as "subscribe nogi_1". Before each test,
 * a system property points the app at a data file with two members. The stored topic subscriptions
 * in Realm are also emptied, so each test starts with the same members and no flags.
 */
package app.content

import app.compat2.CompatHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TopicSyncTest {

    @Before
    fun twoMembersAndNoRooms() {
        // The members have ids 1 and 2, so the assertions expect member topics nogi_1 and nogi_2;
        // the room map is empty.
        val data = File.createTempFile("firestore", ".json")
        data.writeText(
            """{"member": {
                 "1": {"id": 1, "idStr": "1", "name": "A", "furigana": "a", "order": 1, "status": "active",
                       "imageUrl": "http://127.0.0.1/1.png", "profileUrl": "http://127.0.0.1/1"},
                 "2": {"id": 2, "idStr": "2", "name": "B", "furigana": "b", "order": 2, "status": "active",
                       "imageUrl": "http://127.0.0.1/2.png", "profileUrl": "http://127.0.0.1/2"}},
               "showroom": {}}"""
        )
        System.setProperty("nogihouse.firestore.data", data.path)
        // No stored topic flags from an earlier test.
        io.realm.Realm.getDefaultInstance().executeTransaction { it.delete(app.data2.TopicSubscription::class.java) }
    }

    /**
     * Keeps only the text of each log entry under the messaging tag, in logged order.
     */
    private fun messaging(): List<String> =
        ShadowLog.getLogsForTag("FirebaseMessaging(stand-in)").map { it.msg }

    @Test
    fun syncSubscribesEachTopicByItsStoredFlag() = runBlocking {
        CompatHelper.dispatchStringAsync("nogi_news", false)
        CompatHelper.dispatchStringAsync("nogi_2", false)

        NewsSyncRepository().syncAll()

        val calls = messaging()
        assertTrue(calls.contains("unsubscribe nogi_news"))
        // A member with no stored flag counts as enabled.
        assertTrue(calls.contains("subscribe nogi_1"))
        assertTrue(calls.contains("unsubscribe nogi_2"))
        // An unsubscribe alone is not enough: no subscribe may follow for a topic stored as off.
        assertFalse(calls.contains("subscribe nogi_2"))
        assertEquals(true, CompatHelper.runSuspending("nogi_1"))
    }

    @Test
    fun legacyTopicsMoveToTheCurrentNamesAndTheLegacyFlagsAreCleared() = runBlocking {
        val legacy = org.robolectric.RuntimeEnvironment.getApplication()
            .getSharedPreferences("keyakiHouseFCMTopic", 0)
        // Legacy flags have news and member 2 on and member 1 off. The on ones should be
        // subscribed under their nogi_ names and unsubscribed under the old names. Member 1 stays
        // off under both.
        legacy.edit().putBoolean("news", true).putBoolean("2", true).putBoolean("1", false).commit()
        // Not yet on the current topics.
        CompatHelper.dispatchStringAsync("nogi_news", false)
        CompatHelper.dispatchStringAsync("nogi_1", false)
        CompatHelper.dispatchStringAsync("nogi_2", false)

        NewsSyncRepository().syncAll()

        val calls = messaging()
        assertTrue(calls.contains("subscribe nogi_news"))
        assertTrue(calls.contains("unsubscribe news"))
        assertTrue(calls.contains("subscribe nogi_2"))
        assertTrue(calls.contains("unsubscribe 2"))
        assertFalse(calls.contains("subscribe nogi_1"))
        assertEquals(true, CompatHelper.runSuspending("nogi_2"))
        assertEquals(false, CompatHelper.runSuspending("nogi_1"))
        // After the move, the legacy preferences file must hold no keys at all.
        assertTrue(legacy.all.isEmpty())
    }
}
