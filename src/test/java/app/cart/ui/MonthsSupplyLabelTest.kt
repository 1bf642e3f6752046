/*
 * Composes monthsSupplyLabel once each for 0, 1 and 6 months inside a bare host that provides the
 * application as LocalContext. It collects the returned strings and compares them after the host
 * is disposed.
 */
package app.cart.ui

import android.app.Application
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A lens line's supply reads as the picker's prompt when none is chosen, then one month or a count of months. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthsSupplyLabelTest {
    @Test
    fun noneOneOrSeveralMonths() {
        val labels = mutableListOf<String>()
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                // 0 gives the picker prompt, 1 the singular label with its count, and 6 the plural
                // one.
                for (months in listOf(0, 1, 6)) labels += monthsSupplyLabel(currentComposer as X.m_2, months)
            }
        }
        host.compose()
        host.dispose()
        // take(3) keeps only the first pass, in case composition runs the loop more than once.
        assertEquals(listOf("Cart month 0 picker", "1 Cart month", "6 Cart months"), labels.take(3))
    }
}
