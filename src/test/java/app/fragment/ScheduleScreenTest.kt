/*
 * Drives group 1's schedule screen in a tall Robolectric window. Checks which entries show for a
 * chosen month and how the category and member filters narrow them. GroupScreens is built from a
 * members document and a schedule of entries A to E plus forty F entries. Each test opens the
 * screen, picks a month through the date view model, then calls settle so loading and drawing
 * finish before texts are read. Filters are set by writing to the same activity-scoped view models
 * the dialogs write to.
 */
package app.fragment

import app.blog.DateViewModel
import app.blog.ListViewModel
import app.blog.SearchViewModel
import app.model.NogizakaCategory
import app.model.ValueHolder
import androidx.lifecycle.ViewModelProvider
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.interface_.fragment.GroupScreens
import enums.MemberStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
class ScheduleScreenTest {
    /**
     * Builds one entry whose title is "Show " plus its code, so shown() can find it, and whose
     * member list holds one member id.
     */
    private fun entry(code: String, date: String, cate: String, member: String) =
        """{"code": "$code", "title": "Show $code", "text": "$code", "date": "$date", "start_time": "19:00",
            "end_time": "20:00", "cate": "$cate", "link": "https://www.nogizaka46.com/s/n46/media/detail/$code", "arti_code": [["$member"]]}"""

    /**
     * A and B share a day, and C is later in the same month. D falls in the following month, and E
     * and the forty F entries in the month before. So A's month shows A, B and C, and the earlier
     * month gives a list much longer than the screen.
     */
    private val screens = GroupScreens(
        """{"member": {${GroupScreens.member(1, "Ami", 1)}, ${GroupScreens.member(2, "Bea", 2)}}, "showroom": {}, "info": {}}""",
        """{"categories": [{"code": "tv", "name": "TV"}, {"code": "radio", "name": "Radio"}],
            "entries": [${entry("A", "2026/12/02", "TV", "1")}, ${entry("B", "2026/12/02", "Radio", "2")},
                        ${entry("C", "2026/12/05", "TV", "2")}, ${entry("D", "2027/01/03", "TV", "1")},
                        ${entry("E", "2026/11/18", "TV", "1")}, ${(1..40).joinToString { entry("F$it", "2026/11/20", "TV", "1") }}]}"""
    )
    /**
     * Only these titles count in shown(), which keeps the F entries and all other screen text out
     * of the compared lists.
     */
    private val shows = setOf("Show A", "Show B", "Show C", "Show D")

    @After
    fun close() = screens.close()

    /** The filters' dialogs answer through the activity's view models, as the user's choices do. */
    private inline fun <reified T : androidx.lifecycle.ViewModel> dialog(): T = ViewModelProvider(screens.activity).get(T::class.java)

    private fun month(day: String) {
        // Any day of a month selects the whole month, since entries on other days of it show. The
        // format uses Locale.US so parsing does not depend on the default locale.
        dialog<DateViewModel>().date.value = ValueHolder(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day) as Date)
        screens.settle()
    }

    private fun shown() = screens.texts().filter { it in shows }

    /**
     * Member with id 2 and idStr "2", matching the member id that B and C carry.
     */
    private fun bea() = Member("BEA", Date(), "", "", "", "", "", "bea", "", 2, "2", URL("http://127.0.0.1/2.png"),
        "Bea", URL("http://127.0.0.1/2"), null, 1, MemberStatus.ACTIVE)

    @Test
    fun theMonthsEntriesAndEachFilterChangesThem() {
        screens.open(1)
        month("2026-12-10")
        assertEquals(listOf("Show A", "Show B", "Show C"), shown())

        dialog<SearchViewModel>().results.value = ValueHolder(NogizakaCategory.TV)
        screens.settle()
        assertEquals(listOf("Show A", "Show C"), shown())

        dialog<SearchViewModel>().suggestions.value = ValueHolder(Unit)
        screens.settle()
        dialog<ListViewModel>().state.value = ValueHolder(listOf(bea()))
        screens.settle()
        // In filtersCombine the same TV and member filters leave only C. B showing here means the
        // write to suggestions dropped the category filter.
        assertEquals(listOf("Show B", "Show C"), shown())
        assertTrue(screens.texts().contains("Bea"))
    }

    @Test
    fun scrolledIntoADayItsHeaderStaysAtTheTop() {
        screens.open(1)
        month("2026-11-10")
        val schedule = screens.activity.findViewById<android.view.View>(com.normeto.nogihouse.R.id.member_progress_bar)!!.parent as android.view.View
        val list = schedule.findViewById<androidx.recyclerview.widget.RecyclerView>(com.normeto.nogihouse.R.id.recyclerview)!!
        // The rows: the 18th's header and entry, then the 20th's header and its forty entries
        val day = screens.texts(list.getChildAt(2)).single()
        // Scrolling one full list height moves the day's header row out of the laid-out children.
        // After that, the day's text can only still be seen through the sticky header.
        list.scrollBy(0, list.height)
        assertTrue(day !in screens.texts(list))
        val header = (list.layoutManager as com.normeto.sakamichihouse.interface_.layout_manager.StickyHeadersLinearLayoutManager<*>).stickyHeader!!
        assertEquals(day, ((header as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        // A top of 0 means the sticky header is pinned to the list's top edge.
        assertEquals(0, header.top)
    }

    @Test
    fun aTapOpensTheEntrysPageInTheWebView() {
        screens.open(1)
        month("2026-12-10")
        screens.tap("Show A")
        val host = screens.activity.supportFragmentManager
            .findFragmentById(com.normeto.nogihouse.R.id.nav_host_fragment_activity_main) as androidx.navigation.fragment.NavHostFragment
        assertEquals(com.normeto.nogihouse.R.id.navigation_web_view, host.navController.currentDestination!!.id)
        assertEquals("https://www.nogizaka46.com/s/n46/media/detail/A", host.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun theCategoryDialogsChoiceFiltersTheMonth() {
        screens.open(1)
        month("2026-12-10")
        screens.tap("Category")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Position 0 is the first category listed in the schedule document, TV.
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        screens.settle()
        assertEquals(listOf("Show A", "Show C"), shown())
        assertTrue(screens.texts().contains("TV"))
    }

    @Test
    fun filtersCombine() {
        screens.open(1)
        month("2026-12-10")
        dialog<SearchViewModel>().results.value = ValueHolder(NogizakaCategory.TV)
        screens.settle()
        dialog<ListViewModel>().state.value = ValueHolder(listOf(bea()))
        screens.settle()
        assertEquals(listOf("Show C"), shown())
    }

    @Test
    fun anEmptyMonthSaysSo() {
        screens.open(1)
        month("2026-10-10")
        assertEquals(emptyList<String>(), shown())
        // No entry falls in that month, so none of the tracked titles show and the empty-state
        // text does.
        assertTrue(screens.texts().contains("No schedule"))
    }

    @Test
    fun theApisErrorIsTold() {
        screens.open(1)
        // Stopping the local site after the screen opened makes the month's request fail, so the
        // error text must show instead of entries.
        screens.site.stop(0)
        month("2026-12-10")
        assertTrue(screens.texts().contains("Could not load. Check the network connection."))
    }
}
