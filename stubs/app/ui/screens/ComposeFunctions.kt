// Stands in for the payment library's resolvableString(id, vararg args, transformations) under the name
// app.ui.screens.ComposeFunctions.stringResource (CardPaymentMethod builds its icon text with it); the text is
// strings.ResolvableText, as ResolvableStrings.format makes it.
package app.ui.screens

object ComposeFunctions {
    /** The string resource [id] formatted with [args], resolved once a Context is at hand. */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, transformations: List<Any?>): app.resources.PaymentType =
        strings.ResolvableStrings.format(id, args, transformations)
}
