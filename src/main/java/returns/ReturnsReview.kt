package returns

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import app.tallatro.state.ReturnsSummary
import com.google.android.gms.internal.measurement.A1_2
import com.velrevex.tallatro.R

/** The sections of the return review screen in the compiled form. */
object ReturnsReview {
    /** A section: its title ([titleRes]) over [body]. */
    @JvmStatic
    fun section(modifier: t_2?, body: String, composer: Composer?, titleRes: Int, changed: Int) =
        Column(modifier.asModifier()) {
            Text(stringResource(titleRes))
            Text(body)
        }

    /** The return's costs: handling fee, shipping and subtotal. */
    @JvmStatic
    fun summary(summary: ReturnsSummary, composer: Composer?, changed: Int) =
        Column {
            Text("${stringResource(R.string.returns_review_handling_fee)} ${A1_2.c0(summary.handlingFee)}")
            Text("${stringResource(R.string.checkout_shipping)} ${A1_2.c0(summary.shippingCost)}")
            Text("${stringResource(R.string.checkout_subtotal)} ${A1_2.c0(summary.subTotal)}")
        }
}
