package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.nav.screens.PaymentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content shown for the chosen [selectedItem] (composer, changed): the item's row. A click hands the item to [onSelect]
 * from a coroutine in [scope]; [onSecond], [onThird] and [onFourth] are kept but not called here.
 */
@Suppress("UNCHECKED_CAST")
class PaymentItemContent(
    val selectedItem: PaymentRequest,
    val scope: CoroutineScope,
    val onSelect: Function1<*, *>,
    val onSecond: Function1<*, *>,
    val onThird: Function1<*, *>,
    val onFourth: Function1<*, *>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row(Modifier.clickable { scope.launch { (onSelect as (Any?) -> Any?).invoke(selectedItem) } }) {
            Text(selectedItem.toString())
        }
        return Unit
    }
}
