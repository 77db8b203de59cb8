/*
 * Runs a Robolectric test of the Links tab, pager index 3 of the group screen, checking the four
 * link titles in order and that a tap hands the link's URL to Custom Tabs.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebLinkFragmentTest {
    private val screens = GroupScreens("""{"member": {${GroupScreens.member(1, "Ami", 1)}}, "info": {}}""")

    @After
    fun close() = screens.close()

    @Test
    fun theLinksShowAndATapOpensItsUrlInCustomTabs() {
        val texts = screens.open(3).texts()
        val links = listOf("Official X (Twitter)", "Fan club", "Help", "Privacy policy")
        // Filtering keeps the screen order, so the equality also checks the order of the links.
        assertEquals(links, texts.filter { it in links })

        screens.tap("Fan club")
        val intent = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(screens.activity.getString(com.normeto.nogihouse.R.string.fan_club_url), intent.dataString)
        // CustomTabsIntent puts EXTRA_SESSION on each intent it builds, so this extra tells a
        // Custom Tabs launch apart from a plain view intent.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
