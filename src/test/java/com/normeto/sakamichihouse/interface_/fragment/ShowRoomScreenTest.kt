/*
 * Runs Robolectric tests of the SHOWROOM tab, pager index 2 of the group screen, using
 * GroupScreens with two rooms: one live, and one not live with a nonzero nextLiveSchedule. One
 * test checks that each room lands in its own section. The other flips a room's follow switch
 * twice and checks both the stored flag, read through CompatHelper, and the subscribe and
 * unsubscribe log lines.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.compat2.CompatHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShowRoomScreenTest {
    /**
     * Builds one room entry keyed by its id; both rooms here belong to member 1.
     */
    private fun room(id: Int, name: String, live: Boolean, next: Long, order: Int) =
        """"$id": {"id": $id, "idStr": "$id", "name": "$name", "urlKey": "r$id", "imageUrl": "http://127.0.0.1/r$id.png",
            "description": "", "followerNum": 1, "isLive": $live, "isParty": false, "nextLiveSchedule": $next,
            "memberId": 1, "memberIdStr": "1", "memberName": "Ami", "url": "http://127.0.0.1/r/$id",
            "furigana": "ami", "generation": 1, "order": $order}"""

    private val screens = GroupScreens(
        """{"member": {${GroupScreens.member(1, "Ami", 1)}}, "info": {},
            "showroom": {${room(7, "Ami's room", true, 0, 1)}, ${room(8, "Bea's room", false, 4102444800, 2)}}}"""
    )

    @After
    fun close() = screens.close()

    private fun switchOf(text: String): SwitchCompat {
        // Takes the first view whose text contains the given text, since FIND_VIEWS_WITH_TEXT
        // matches on containment and ignores case; first throws if nothing matches.
        var view: View = screens.activity.window.decorView.findViewsWithText(text)
        // Climbs while the parent has fewer than 4 children, and takes the first parent with 4 or
        // more as the row that holds the switch.
        while (view.parent is View && (view.parent as ViewGroup).childCount < 4) view = view.parent as View
        val parent = view.parent as ViewGroup
        return (0 until parent.childCount).map { parent.getChildAt(it) }.first { it is SwitchCompat } as SwitchCompat
    }

    private fun View.findViewsWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    private fun messaging() = ShadowLog.getLogsForTag("FirebaseMessaging(stand-in)").map { it.msg }

    @Test
    fun theRoomsShowInTheirSections() {
        val texts = screens.open(2).texts()
        assertEquals(listOf("On live", "Ami's room", "Scheduled", "Bea's room"),
            texts.filter { it in setOf("On live", "Scheduled", "Ami's room", "Bea's room") })
    }

    @Test
    fun theFollowToggleStoresItsFlagAndSubscribes() {
        screens.open(2)
        val follow = switchOf("Ami's room")
        val wasOn = follow.isChecked
        follow.performClick()
        screens.settle()
        // The flag read for the topic key nogi_showroom_7 must now be the opposite of the switch's
        // old state.
        assertEquals(!wasOn, runBlocking { CompatHelper.runSuspending("nogi_showroom_7") })
        // Following logs a subscribe to the room's topic, and unfollowing logs an unsubscribe.
        assertTrue(messaging().contains((if (wasOn) "unsubscribe" else "subscribe") + " nogi_showroom_7"))

        follow.performClick()
        screens.settle()
        // The second click returns the flag and the subscription to where they started; reading
        // wasOn first lets the test pass from either starting state.
        assertEquals(wasOn, runBlocking { CompatHelper.runSuspending("nogi_showroom_7") })
        assertTrue(messaging().contains((if (wasOn) "subscribe" else "unsubscribe") + " nogi_showroom_7"))
    }
}
