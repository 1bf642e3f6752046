package callbacks

import android.content.Context
import app.flow4.DialogButton
import com.velrevex.tallatro.model.feature.FeatureConfig

// The config screens' callbacks; [variant] is the number the screens build them with.

/** Dismissing the alert dialog reports DISMISS to the dialog's action handler. */
class DialogDismissAction(val onDialogAction: Function1<Any?, Unit>, val variant: Int) : rd.a_2<Unit> {
    override fun invoke() = onDialogAction(DialogButton.DISMISS)
}

/** A feature switch: the switch state takes the new value first, then the toggle handler gets (feature, enabled). */
class FeatureToggleAction(
    val onFeatureToggleChange: rd.d_2<*, *, *>,
    val featureConfig: FeatureConfig,
    val enabledState: X.c0_2,
    val variant: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Any?) {
        val enabled = checked as Boolean
        enabledState.value = enabled
        (onFeatureToggleChange as (Any?, Any?) -> Any?).invoke(featureConfig.feature, enabled)
    }
}

/** The add-to-cart button: the handler gets the sku, vendor and quantity as typed when it is pressed. */
class AddToCartAction(
    val context: Context,
    val onAddToCart: rd.e_2<*, *, *, *>,
    val skuState: X.c0_2,
    val vendorState: X.c0_2,
    val quantityState: X.c0_2,
    val variant: Int,
) : rd.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAddToCart as (Any?, Any?, Any?) -> Any?).invoke(skuState.value, vendorState.value, quantityState.value)
    }
}
