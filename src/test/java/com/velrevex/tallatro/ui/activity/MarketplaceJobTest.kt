package com.velrevex.tallatro.ui.activity

import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** Job 4: a signed-in patient opens the store from the main screen, picks a category and opens a product's details. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceJobTest {
    /** The server replies come on other threads: waits (up to 20 s) until the screen shows [text]. */
    private fun Walk.waitFor(text: String): String {
        var screen = step("wait")!!
        for (i in 0 until 100) {
            if (screen.contains(text)) break
            Thread.sleep(200)
            screen = step("wait")!!
        }
        return screen
    }

    @Test
    fun storeCategoryListsItsProductsAndOpensADetail() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        runBlocking {
            app.sessionStore.emitStateChange(User("jane.doe@example.com", "", "Jane", "pat-1001", "ecp-2001", true), false)
        }
        walk.open("TallatroMainActivity")
        walk.step("wait")
        val store = walk.step("click:BottomBarStore")!!
        assertTrue(store, store.startsWith("MarketPlaceActivity") && store.contains("Readers"))
        walk.step("click:Readers")
        val list = walk.waitFor("Reader +1.50")
        assertTrue(list, list.contains("Reader +1.50") && !list.contains("Aria Frames"))
        walk.step("click:Reader +1.50")
        val detail = walk.waitFor("Light metal readers")
        assertTrue(detail, detail.contains("Light metal readers") && detail.contains("Cart btn label add to cart"))
    }
}
