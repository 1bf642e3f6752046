/*
 * Pairs the chosen card brand with the expiry date field state in one immutable value.
 */
package app.payment

data class CardDetailsEntry(
    val cardBrandChoice: CardBrandChoice,
    val expiryDateState: ExpiryDateState,
) {
}
