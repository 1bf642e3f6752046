/*
 * Immutable snapshot of a payment form screen: callers build updated states with copy(), and the
 * create parameters and error message default to null until set.
 */
package app.linkpayment

import app.intent.IntentJsonParser
import app.rows.AddressRow
import app.text.CountryOption
import app.ui.settings.OrderState

internal data class PaymentMethodState(
    val formArguments: AddressRow,
    val formElements: List<*>,
    val primaryButtonState: OrderState,
    val primaryButtonLabel: CountryOption,
    val paymentMethodCreateParams: IntentJsonParser? = null,
    val errorMessage: CountryOption? = null
)
