package com.velrevex.tallatro

import app.cart.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Server
import start.Walk

/** Job 2: a signed-out patient asks for a one-time code by email, enters it and is signed in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    /** Steps [step], then waits (the server's reply comes on a background thread) until [until] holds. */
    private fun Walk.stepUntil(step: String, until: (String) -> Boolean): String {
        var screen = step(step) ?: error("nothing to $step:\n${screen()}")
        repeat(40) {
            if (until(screen)) return screen
            Thread.sleep(250)
            screen = step("wait")!!
        }
        return screen
    }

    @Suppress("UNCHECKED_CAST")
    private fun sentCode(email: String): String {
        val otps = Server.store.javaClass.getDeclaredField("otps").apply { isAccessible = true }.get(Server.store) as Map<String, Pair<String, String>>
        return otps.values.last { it.first == email }.second
    }

    @Test
    fun signsInWithAnEmailedCode() {
        val walk = Walk()
        walk.open("SplashActivity")
        walk.stepUntil("wait") { it.contains("Login email hint") }
        walk.step("type:Login email hint=jane.doe@example.com")
        walk.stepUntil("click:Login code send code") { it.contains("Login button label") }
        walk.step("type:Login code email field=" + sentCode("jane.doe@example.com"))
        val screen = walk.stepUntil("click:Login button label") { it.contains("NavHost = dashboard") }
        assertTrue(screen, screen.contains("NavHost = dashboard"))
        assertEquals("pat-1001", (walk.activity() as BaseActivity).moAuth.user?.tallatroId)
    }
}
