/*
 * Composes SplashScreen with a callback that counts navigations and checks its two texts, then
 * drives the main looper. Idling right away must not navigate; idling after a real 2.5 s sleep
 * must navigate exactly once.
 */
package app.cart.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenTest {
    @Test
    fun splashShowsItsTextsAndNavigatesOnceAfterItsDelay() {
        var navigations = 0
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                SplashScreen({ navigations++ }, currentComposer as X.m_2, 0)
            }
        }
        host.compose()
        val shown = host.render()
        assertTrue(shown, shown.contains("Your digital eye care ally"))
        assertTrue(shown, shown.contains("Powered by"))
        // Runs whatever is due now on the paused main looper; the delayed navigation must not be
        // due yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, navigations)

        // Real time passes here, and the next idle must run the navigation, so the splash delay
        // has to end within 2.5 s.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, navigations)
        host.dispose()
    }
}
