/*
 * Holds whether the buy button shows, plus an optional AddressRow override.
 */
package app.dispatch2

internal data class BuyButtonState(
    val visible: Boolean,
    val buyButtonOverride: AddressRow?,
)
