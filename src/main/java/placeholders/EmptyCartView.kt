package placeholders

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import com.velrevex.tallatro.R
import options.EmptyViewOptions

/** The view of a cart page with nothing in it: the "oh no" title and the no-items message. */
@Suppress("UNUSED_PARAMETER")
fun EmptyCartView(first: Boolean, modifier: t_2?, options: EmptyViewOptions, second: Boolean, composer: Any?, changed: Int, defaults: Int) {
    Column(modifier as? Modifier ?: Modifier) {
        Text(stringResource(R.string.cart_tab_oh_no))
        Text(stringResource(R.string.cart_tab_no_items))
    }
}
