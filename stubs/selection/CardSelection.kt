// Stands in for the payment SDK's selected payment method with the payment details it pays with (a card's are model.CardDetails).
package selection

class CardSelection(val details: Any?)
