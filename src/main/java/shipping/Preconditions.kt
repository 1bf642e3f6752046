/*
 * Draws a list of return shipment options. The row and its radio button each send the same option
 * to onSelect. The radio is on only when the option equals selected. Every row shows the same two
 * string resources, whatever the option holds.
 */
package shipping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tallatro.state.ShipmentOption
import com.velrevex.tallatro.R

object Preconditions {
    /** Each shipment option (the FedEx easy return: its name and description) with a radio button on [selected]; a tap hands it to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ShipmentOptionList(options: List<*>, selected: ShipmentOption?, modifier: Modifier?, onSelect: Function1<*, *>, composer: Composer?, changed: Int) {
        // Cast once so both tap targets below share one handler that takes Any?.
        val select = onSelect as Function1<Any?, Any?>
        Column(modifier ?: Modifier) {
            options.forEach { option ->
                Row(Modifier.clickable { select(option) }) {
                    // Equality, not identity, picks the checked row; with selected null, no row is
                    // checked unless options holds null.
                    RadioButton(option == selected, { select(option) })
                    Column {
                        Text(stringResource(R.string.fedex_easy_returns))
                        Text(stringResource(R.string.fedex_easy_returns_desc))
                    }
                }
            }
        }
    }
}
