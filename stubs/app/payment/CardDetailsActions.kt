// Stands in for the payment library's card-details editor as app.payment.ActionDispatcher sees it: the editor
// (ClickAction), which takes each change as a view action through dispatch, and the three view actions that
// ActionDispatcher wraps the changed values in: a new card brand choice (CardBrandSelected), a changed text
// (AddressSuggestionService) and a new FlowEmitter value (OrderStore2). Each action only carries its value.
package app.payment

/** Takes the card-details form's view actions. */
interface ClickAction {
    fun dispatch(action: Any)
}

/** The value that ActionDispatcher's kinds 2 and up carry on (the pending SuspendCollectLambda collects it); nothing reads its members. */
interface FlowEmitter

/** The user picked another card brand. */
data class CardBrandSelected(val choice: CardBrandChoice)

/** A text field of the form changed to [text]. */
data class AddressSuggestionService(val text: String)

/** A new [emitter] value. */
data class OrderStore2(val emitter: FlowEmitter)
