// Stands in for the Shop Pay screen's parts under the names shoppay.*: the result it hands back (ConfigHolder) and its dismissal.
package shoppay

import android.app.Activity
import android.content.Intent
import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope
import sheetstate.DetailState

/** The Shop Pay result extra and the result of a dismissed screen. */
object ConfigHolder {
    const val EXTRA_RESULT = "shop_pay_result"
    const val RESULT_CANCELED = "canceled"
}

/** Dismisses the Shop Pay screen: hides its sheet, then finishes it with a canceled result. */
class ShopPayCoroutine(private val detailState: DetailState, private val activity: ShopPayActivity, private val holder: ConfigHolder,
                       private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detailState.modalBottomSheetState.hide()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(holder.EXTRA_RESULT, holder.RESULT_CANCELED))
        activity.finish()
    }
}
