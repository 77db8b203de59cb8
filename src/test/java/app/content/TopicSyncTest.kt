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
    }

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
        assertFalse(calls.contains("subscribe nogi_2"))
        assertEquals(true, CompatHelper.runSuspending("nogi_1"))
    }
}
