// Stands in for the payment SDK's card kind of a selection's payment details: the card's brand.
package model

class CardDetails(val brand: CardBrand)
