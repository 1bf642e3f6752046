/*
 * Drives the app through a Walk to the product list and checks the filter and sort sheets against
 * the list's view-model state. A signed-in user is emitted into the session store before the main
 * activity opens. The test then waits for the patient's ECP, opens the store and the Readers
 * category, and reads productListState from the marketplace activity's view model. The strings
 * that walk.step returns are searched for labels, above all the sheet's Apply button, to tell
 * whether a sheet is still open.
 */
package app.filter.ui

import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import filter.SortType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** The product list's sheets: Reset clears the picked filters and keeps the sheet open; a sort picked twice is dropped; Apply closes. */
@RunWith(RobolectricTestRunner::class)
class ListSheetRulesTest {
    @Test
    fun resetKeepsTheFilterSheetOpenAndASortPickedTwiceIsDropped() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        runBlocking { app.sessionStore.emitStateChange(User("jane.doe@example.com", "", "Jane", "pat-1001", "ecp-2001", true), false) }
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.step("wait")
        // The store asks for the catalog of the patient's ECP, which the dashboard loads after sign-in: wait for it first.
        for (i in 0 until 100) { if (app.sessionStore.ecp != null) break; Thread.sleep(200); walk.step("wait") }
        walk.step("click:BottomBarStore")
        walk.waitFor("Readers")
        walk.step("click:Readers")
        walk.waitFor("Reader +1.50")
        val state = (walk.activity() as MarketPlaceActivity).viewModel.productListState

        walk.step("click:Filters")
        walk.step("click:silver")
        assertEquals(1, state.value.selectedFilterOptions.size)
        val reset = walk.step("click:Reset caps")!!
        assertTrue(state.value.selectedFilterOptions.isEmpty())
        assertTrue(reset, reset.contains("Apply caps"))
        walk.step("click:Apply caps")
        walk.waitFor("Reader +1.50")

        // Sort labels are read from string resources, so the click targets match whatever text the
        // resources hold.
        val low = app.getString(SortType.PriceLowToHigh.title)
        val sheet = walk.step("click:" + app.getString(R.string.sort_by)) ?: error(walk.screen())
        assertTrue(sheet, sheet.contains(low) && sheet.contains("Apply caps"))
        walk.step("click:$low")
        assertEquals(SortType.PriceLowToHigh, state.value.selectedSort)
        walk.step("click:$low")
        assertNull(state.value.selectedSort)
        val closed = walk.step("click:Apply caps")!!
        assertTrue(closed, !closed.contains("Apply caps"))
    }
}
