package app.cart.ui

import androidx.compose.foundation.pager.DefaultPagerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cart's tab click job: it moves the pager to the tab's page. */
class PagerScrollJobTest {
    @Test
    fun scrollsThePagerToTheTabsPage() = runBlocking {
        val pager = DefaultPagerState(0) { 2 }
        PagerScrollJob(pager, 1)(this)
        assertEquals(1, pager.currentPage)
    }
}
