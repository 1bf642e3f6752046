/*
 * Casts an untyped value to the type its variant number expects and passes it to one callback.
 * Some variants pass the value on unchanged, and some first wrap it in an action event object. A
 * value of the wrong type, or a null, throws before the callback runs.
 */
package app.cart.ui

import actions.ActionInput
import actions.ActionMode
import actions.ActionTarget
import actions.InputSubmitted
import actions.ModeChanged
import actions.PrimaryToggled
import actions.ReasonSelected
import actions.SecondaryToggled
import actions.TargetChanged
import actions.TargetOpened
import actions.TargetSelected
import choices.ChoiceItem
import app.orders.ChoiceOption
import app.orders.ReturnReason
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.v2.Category

// Forwards the received value to the callback; the variant picks the expected type and wrapping.
class ActionDispatcher(
    val callback: (Any?) -> Unit,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> callback(value as ShippingOption)
            1 -> callback(value as ShippingOptionsResponse)
            2 -> {
                // The cast here only checks the type. The callback always receives
                // Category.Readers, whichever Category arrived.
                value as Category
                callback(Category.Readers)
            }
            3 -> callback(value as Category)
            4 -> callback(value as ChoiceItem)
            5 -> callback(value as ChoiceItem)
            6 -> callback(value as ChoiceOption)
            7 -> callback(value as ChoiceItem)
            8 -> callback(value as ChoiceItem)
            9 -> callback(value as ChoiceItem)
            10 -> callback(value as ChoiceOption)
            // Variants 11 to 15, 25 and 26, and any number outside 0 to 28, pass a String on
            // unchanged.
            11 -> callback(value as String)
            12 -> callback(value as String)
            13 -> callback(value as String)
            14 -> callback(value as String)
            15 -> callback(value as String)
            // Variants 16 to 24 wrap the value in an event object. Variants 23 and 24 both produce
            // TargetSelected.
            16 -> callback(TargetOpened(value as ActionTarget))
            17 -> callback(TargetChanged(value as ActionTarget))
            18 -> callback(ReasonSelected(value as ReturnReason))
            19 -> callback(PrimaryToggled(value as Boolean))
            20 -> callback(SecondaryToggled(value as Boolean))
            21 -> callback(ModeChanged(value as ActionMode))
            22 -> callback(InputSubmitted(value as ActionInput))
            23 -> callback(TargetSelected(value as ActionTarget))
            24 -> callback(TargetSelected(value as ActionTarget))
            25 -> callback(value as String)
            26 -> callback(value as String)
            // Variants 27 and 28 repeat the checks of variants 1 and 0.
            27 -> callback(value as ShippingOptionsResponse)
            28 -> callback(value as ShippingOption)
            else -> callback(value as String)
        }
    }
}
