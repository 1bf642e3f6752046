// Stands in for the payment sheet's new-payment-method row: the displayable method it shows and the selection handler of the form.
package rowbutton

import handlers.SelectionHolder
import strings.CountryOption

/** A payment method the sheet offers as a row: its code, name, icons and what a click does. */
interface DisplayablePaymentMethod {
    val code: String
    val displayName: CountryOption
    val subtitle: CountryOption?
    val promoText: String?
    val iconResource: Int
    val lightThemeIconRes: Int?
    val darkThemeIconRes: Int?
    val lightThemeIconUrl: String?
    val darkThemeIconUrl: String?
    val iconRequiresTinting: Boolean
    fun onClick()
}

/** Hands a selection made in the form to the view model ([updateSelection]) and keeps it in [holder]. */
@Suppress("UNCHECKED_CAST")
class SelectionHandler(val updateSelection: Function1<*, *>, val holder: SelectionHolder) {
    fun select(selection: Any?) {
        holder.state.value = selection
        (updateSelection as Function1<Any?, Any?>).invoke(selection)
    }
}
