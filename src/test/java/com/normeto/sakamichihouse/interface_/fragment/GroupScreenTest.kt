/*
 * Runs Robolectric tests of the group screen through GroupScreens, with three members whose order
 * values run opposite to their ids and blogs for two of them. The tests check the tab titles, the
 * member order, the blogs a member tap opens and the sort action. JUnit builds a new instance for
 * each test method, so each test gets its own temp folder and local site, and @After stops that
 * site.
 */
package com.normeto.sakamichihouse.interface_.fragment

import com.normeto.sakamichihouse.interface_.fragment.GroupScreens.Companion.blog
import com.normeto.sakamichihouse.interface_.fragment.GroupScreens.Companion.member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupScreenTest {
    private val screens = GroupScreens(
        """{"member": {${member(3, "Cho", 1)}, ${member(1, "Ami", 3)}, ${member(2, "Bea", 2)}},
            "blog": {${blog(11, "Ami's day", 1, "Ami", 10)}, ${blog(12, "Ami's night", 1, "Ami", 12)},
                     ${blog(21, "Bea's day", 2, "Bea", 11)}},
            "showroom": {}, "info": {}}"""
    )

    @After
    fun close() = screens.close()

    @Test
    fun theTabsShowAndTheMembersComeInTheirOrder() {
        val texts = screens.open(0).texts()
        assertTrue(texts.containsAll(listOf("Members", "Schedule", "SHOWROOM", "Links")))
        // Members list by their order value, not by id or name: Cho has order 1, Bea 2 and Ami 3,
        // so the shown order is Cho, Bea, Ami.
        assertEquals(listOf("Cho", "Bea", "Ami"), texts.filter { it in setOf("Ami", "Bea", "Cho") })
    }

    @Test
    fun aTapOnAMemberOpensTheirBlogs() {
        screens.open(0).tap("Ami")
        val texts = screens.texts()
        assertTrue(texts.containsAll(listOf("Ami's day", "Ami's night")))
        assertTrue("Bea's day" !in texts)
        // Newest first: the night post is on day 12 and the day post on day 10, while Bea's post
        // on day 11 belongs to member 2 and stays out.
        assertEquals(listOf("Ami's night", "Ami's day"), texts.filter { it.startsWith("Ami's") })
    }

    @Test
    fun theSortEntryTurnsTheBlogsOldestFirst() {
        screens.open(0).tap("Ami")
        // The detail fragment is a child of the primary navigation fragment; the !! and first
        // throw if it is not there yet.
        val detail = screens.activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.first { it is MemberDetailFragment } as MemberDetailFragment
        app.fragment.MemberDetailAction(detail, 0).invoke()
        // The action's effect reaches the list only after the looper runs, so settle comes before
        // the read.
        screens.settle()
        assertEquals(listOf("Ami's day", "Ami's night"), screens.texts().filter { it.startsWith("Ami's") })
    }
}
