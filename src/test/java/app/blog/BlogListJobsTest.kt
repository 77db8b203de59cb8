/*
 * Tests MemberBlogViewModel against fixture JSON. data writes the JSON to a new temp file and puts
 * its path in the nogihouse.firestore.data property before a view model is made, and blogs builds
 * the blog collection. load starts a job and polls the main looper until blogs holds a new list or
 * loadingState gets a value.
 */
package app.blog

import android.os.Looper
import com.normeto.sakamichihouse.domain.model.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The blog list's jobs on MemberBlogViewModel, over a small Firestore "blog" collection. */
@RunWith(RobolectricTestRunner::class)
class BlogListJobsTest {

    /** [count] blogs, one a day in December, members 1 and 2 by turns; blog n is published on day n. */
    private fun blogs(count: Int) {
        // The day is 1 + n % 28 and blogs past 28 move to January, so blog 3 is 2026-12-04, blog
        // 28 is 2026-12-01 (the oldest) and blog 45 is 2027-01-18; odd n gets member 2, even n
        // member 1.
        val docs = (1..count).joinToString(",") { n ->
            """"$n": {"id": $n, "title": "Blog $n", "url": "http://127.0.0.1/blog/$n", "memberId": ${n % 2 + 1},
                "memberIdStr": "${n % 2 + 1}", "memberName": "M${n % 2 + 1}",
                "publishedAt": {"_timestamp": "2026-12-01T00:00:00Z"}}""".replace("01T", "%02dT".format(1 + n % 28))
                .replace("2026-12", if (n > 28) "2027-01" else "2026-12")
        }
        data("""{"blog": {$docs}}""")
    }

    private fun data(json: String) {
        val file = File.createTempFile("firestore", ".json")
        file.writeText(json)
        System.setProperty("nogihouse.firestore.data", file.path)
    }

    /** Runs one load and waits until the view model has the result (a list or an error). */
    private fun load(viewModel: MemberBlogViewModel, start: () -> Unit) {
        val before = viewModel.blogs.value
        start()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // !== compares identity, so a fresh list counts even when it equals the old one; a
            // non-null loadingState ends the wait on failure.
            if (viewModel.blogs.value !== before || viewModel.loadingState.value != null) return
            Thread.sleep(10)
        }
        // After 300 rounds of 10 ms, roughly three seconds, the test fails.
        error("the blogs did not load")
    }

    private fun member(id: Int) = Member(
        "M$id", java.util.Date(0), "", "", "", "", "", "m$id", "", id, "$id", java.net.URL("http://127.0.0.1/$id.png"),
        "M$id", java.net.URL("http://127.0.0.1/$id"), null, 1, enums.MemberStatus.ACTIVE,
    )

    @Test
    fun theListShowsTheNewestFirstAndLoadsTheNextPageAfterTheLast() {
        blogs(45)
        val viewModel = MemberBlogViewModel()

        load(viewModel) { viewModel.loadMembers() }
        val first = viewModel.blogs.value!!
        // The first call gives 40 of the 45 blogs; the second must add the other 5 without repeats
        // and keep newest-first order.
        assertEquals(40, first.size)
        assertEquals(first.sortedByDescending { it.publishedAt }, first)

        load(viewModel) { viewModel.loadMembers() }
        val all = viewModel.blogs.value!!
        assertEquals(45, all.size)
        assertEquals(45, all.map { it.id }.toSet().size)
        assertEquals(all.sortedByDescending { it.publishedAt }, all)
    }

    @Test
    fun theMemberFilterNarrowsTheList() {
        blogs(10)
        val viewModel = MemberBlogViewModel()

        load(viewModel) { viewModel.saveFilter(listOf(member(2))) }

        // Ten blogs split five to each member, so only the odd ids, member 2's, remain.
        assertEquals(5, viewModel.blogs.value!!.size)
        assertTrue(viewModel.blogs.value!!.all { it.memberId == 2 })
        // The filter is kept for the next start.
        assertEquals(listOf(2), MemberBlogViewModel().selectedMembers.value!!.map { it.id })
    }

    @Test
    fun noBlogsGiveAnEmptyListAndNoError() {
        data("""{"blog": {}}""")
        val viewModel = MemberBlogViewModel()

        load(viewModel) { viewModel.loadMembers() }

        assertEquals(emptyList<Any>(), viewModel.blogs.value)
        assertNull(viewModel.loadingState.value)
    }

    @Test
    fun aFetchErrorIsToldAndLeavesTheListAsItWas() {
        // Unparseable data makes the fetch fail, and the view model must report this without
        // setting a list.
        data("{ not json")
        val viewModel = MemberBlogViewModel()

        load(viewModel) { viewModel.loadMembers() }

        assertNotNull(viewModel.loadingState.value)
        assertNull(viewModel.blogs.value)
        assertEquals(false, viewModel.isLoading.value)
    }
}
