package checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.A1_2
import com.velrevex.tallatro.R
import java.math.BigDecimal

/** The cart's bottom bar in the compiled form. */
object CartBar {
    /** The item count and subtotal, a tap on them runs [onPrimary]; the checkout button runs [onSecondary]. */
    @JvmStatic
    @Composable
    fun summaryBar(numOfItems: Int, subtotal: BigDecimal, onPrimary: () -> Any?, onSecondary: () -> Any?, composer: Composer?, changed: Int) =
        Row {
            Column(Modifier.clickable { onPrimary() }) {
                Text("$numOfItems")
                Text("${stringResource(R.string.checkout_subtotal)} ${A1_2.c0(subtotal)}")
            }
            Button(onClick = { onSecondary() }) { Text(stringResource(R.string.checkout_btn_label)) }
        }
}
