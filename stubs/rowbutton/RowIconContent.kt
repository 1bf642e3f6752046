// Stands in for the compiled icon lambda of a payment-method row (rowbutton.RowIconContent): the method's icon resource.
package rowbutton

import androidx.compose.foundation.Image
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.painterResource

class RowIconContent(val iconRes: Int, val iconUrl: String?, val imageLoader: Any?, val iconRequiresTinting: Boolean,
                     val modifier: androidx.compose.ui.t_2?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Image(painterResource(iconRes), null, modifier.asModifier())
        return Unit
    }
}
