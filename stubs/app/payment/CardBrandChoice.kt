// Stand-in for the payment library's card brand choice (one entry of the card form's brand dropdown). Its compiled Java
// callers name it app.payment.CardBrand (CardListContent, ContentLambda2, CardDetailsState: the selected choice beside
// the list of choices), its Kotlin callers CardBrandChoice; Java can't see a typealias, so the class bears the Java name.
package app.payment

/** A brand the card can be charged as; [enabled] false when the merchant does not take it. */
data class CardBrand(val brand: AddressKind, val enabled: Boolean)

typealias CardBrandChoice = CardBrand
