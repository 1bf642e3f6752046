package app.payment

/**
 * Wraps incoming values in the event chosen by [kind] and hands it to [target].
 */
class ActionDispatcher(
    val target: ClickAction,
    val kind: Int
) :
    (Any?) -> Unit {
    /**
     * Kinds 0 and 1 expect CardBrandChoice and String, and any other kind expects FlowEmitter. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val choice = p1 as CardBrandChoice
                target.dispatch(CardBrandSelected(choice))
            }
            1 -> {
                val text = p1 as String
                target.dispatch(AddressSuggestionService(text))
            }
            else -> {
                val emitter = p1 as FlowEmitter
                target.dispatch(OrderStore2(emitter))
            }
        }
    }
}
