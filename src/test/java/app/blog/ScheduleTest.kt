/*
 * Runs ScheduleViewModel against a local HTTP site. startSite writes the schedule, comment, page
 * and image fixtures, starts LocalSite on them and points the nogihouse.site property at it, and
 * stopSite stops the server after each test. load reloads and polls the main looper until
 * refreshing turns false.
 */
package app.blog

import android.os.Looper
import app.model.NogizakaCategory
import localsite.LocalSite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /**
     * The temp file is deleted and recreated as a directory with a site subfolder, where the
     * fixtures are written.
     */
    private val site = File.createTempFile("site", "").apply { delete(); File(this, "site").mkdirs() }
    private lateinit var server: com.sun.net.httpserver.HttpServer

    /**
     * One entry in the schedule API's field names (see ScheduleApiResponse.Entry), tagged with a
     * single member id and a fixed 19:00 to 20:00 time.
     */
    private fun entry(code: String, date: String, cate: String, member: String) =
        """{"code": "$code", "title": "$code", "text": "$code", "date": "$date", "start_time": "19:00",
            "end_time": "20:00", "cate": "$cate", "link": "https://www.nogizaka46.com/s/n46/media/detail/$code", "arti_code": [["$member"]]}"""

    @Before
    fun startSite() {
        File(site, "site/schedule.json").writeText(
            """{"categories": [{"code": "tv", "name": "TV"}, {"code": "radio", "name": "Radio"}],
                "entries": [${entry("A", "2026/12/02", "TV", "1")}, ${entry("B", "2026/12/02", "Radio", "2")},
                            ${entry("C", "2026/12/05", "TV", "2")}, ${entry("D", "2027/01/03", "TV", "1")}]}"""
        )
        File(site, "site/comments.json").writeText("[]")
        File(site, "site/pages.json").writeText("""{"news": [], "blogs": []}""")
        File(site, "site/images.json").writeText("{}")
        // Port 0 lets the system choose a free port, and baseUrl reads it back.
        server = LocalSite.start(0, site)
        System.setProperty("nogihouse.site", LocalSite.baseUrl(server))
    }

    @After
    fun stopSite() = server.stop(0)

    private fun load(viewModel: ScheduleViewModel): List<String> {
        viewModel.reload()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.refreshing.value == false) return viewModel.items.value!!.map { it.title }
            Thread.sleep(20)
        }
        error("the schedule did not load")
    }

    @Test
    fun theMonthsEntriesOfTheChosenCategoryEachDayOpenedByItsSection() {
        val viewModel = ScheduleViewModel()
        // December 10 selects December 2026, so entry D, in January 2027, falls outside the month.
        viewModel.selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-10")!!
        viewModel.filter = NogizakaCategory.TV

        val rows = load(viewModel)
        // December's TV entries only (not B, a radio entry, nor D in January); each day's section
        // comes before its day's entry.
        assertEquals(listOf(0, 1, 0, 1), viewModel.items.value!!.map { it.viewType })
        assertEquals(true, rows[1].endsWith("/A"))
        assertEquals(true, rows[3].endsWith("/C"))
    }
}
