/*
 * Lays out a pair of switches in a column, shows the two given states and passes each toggle to
 * its own handler.
 */
package provider

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

object ApplicationProvider {
    /** Two switches, one above the other; each change goes to its own handler. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToggleSection(first: Boolean, second: Boolean, onFirstChange: Function1<*, *>, onSecondChange: Function1<*, *>, modifier: t_2?,
                      composer: Composer, changed: Int) =
        Column(modifier.asModifier()) {
            // The handlers arrive with erased types, so each is cast to take any value and is
            // called with the switch's new checked state.
            Switch(first, { (onFirstChange as Function1<Any?, Any?>)(it) })
            Switch(second, { (onSecondChange as Function1<Any?, Any?>)(it) })
        }
}
