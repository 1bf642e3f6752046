package accountscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.R

/**
 * The order warranty screen in the compiled form its route calls it (modifier, composer, changed flags): the warranty
 * of order [orderId]; filing a claim selects the returns flow through [onSelect], and back goes through [onBack].
 */
@Suppress("UNUSED_PARAMETER")
fun AccountManagementScreen(
    orderId: Int, modifier: Modifier?, onSelect: (Any?) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int,
) {
    Column(modifier ?: Modifier) {
        Button(onClick = onBack) { Text("Back") }
        Text(stringResource(R.string.warranty))
        Text("#$orderId")
        Text(stringResource(R.string.warranty_description))
        Button(onClick = { onSelect(AppEndpoint.Returns) }) { Text(stringResource(R.string.warranty)) }
    }
}
