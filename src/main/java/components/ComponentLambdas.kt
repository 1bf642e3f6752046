package components

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R

/** The cart's fixed composable slots by [kind]: 11 is the shipping address form's top bar; the others draw nothing. */
class ComponentLambdas(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> TopAppBar(title = { Text(stringResource(R.string.ship_shipping_addy)) })
        }
    }
}
