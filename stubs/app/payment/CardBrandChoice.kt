// Stand-in for the payment library's card brand choice (one entry of the card form's brand dropdown).
package app.payment

/** A brand the card can be charged as; [enabled] false when the merchant does not take it. */
data class CardBrandChoice(val brand: AddressKind, val enabled: Boolean)
