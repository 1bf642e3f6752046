package pager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import app.orders.ReturnReason

/** The return's reason step: one radio button per reason, [message] the one picked; a click on its row sends the reason to [onSelect]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MessageStep(message: ReturnReason?, modifier: t_2?, onSelect: Function1<*, *>, composer: Composer?, changed: Int) {
    val onReason = onSelect as (Any?) -> Any?
    Column(modifier as? Modifier ?: Modifier) {
        ReturnReason.entries.forEach { reason ->
            Row(Modifier.clickable { onReason(reason) }) {
                RadioButton(reason == message, null)
                Text(stringResource(reason.titleRes))
            }
        }
    }
}
