package callbacks

import android.content.Context
import android.widget.Toast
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

/**
 * The add-to-cart button, as the first commit's compiled CheckoutAction 2 has it: with sku, vendor and quantity all typed,
 * the handler gets the trimmed sku and vendor and the quantity as a number (at least 1; text that isn't one gives 1, with
 * a toast); otherwise a toast asks for all three.
 */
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
        val sku = skuState.value as String
        val vendor = vendorState.value as String
        val quantityText = quantityState.value as String
        if (sku.isNotEmpty() && vendor.isNotEmpty() && quantityText.isNotEmpty()) {
            var quantity = 1
            try {
                quantity = maxOf(quantityText.trim().toInt(), 1)
            } catch (e: Exception) {
                Toast.makeText(context, "Quantity must be a number, changing it to 1", Toast.LENGTH_SHORT).show()
            }
            (onAddToCart as (Any?, Any?, Any?) -> Any?).invoke(sku.trim(), vendor.trim(), quantity)
        } else {
            Toast.makeText(context, "SKU, Vendor ID and Quantity must have a value", Toast.LENGTH_SHORT).show()
        }
    }
}
