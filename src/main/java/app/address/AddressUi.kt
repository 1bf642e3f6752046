package app.address

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.cart.ui.formatAddress
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.network.model.PatientShippingAddy

/** The shipping address card's pieces: the address as text and the content of its modify button. */
object AddressUi {
    /** The address in one text ([formatAddress]), with the patient's name first when [includeName]. */
    @JvmStatic
    fun format(addy: PatientShippingAddy, includeName: Boolean): String = formatAddress(addy, includeName)

    /** The modify button's label, as compiled button content (scope, composer, changed). */
    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(stringResource(R.string.ship_modify)) }
}
