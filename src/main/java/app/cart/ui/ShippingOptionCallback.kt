package app.cart.ui

/**
 * Hands the shipping option picked on a card on to [onSelected]: the first commit's [ActionDispatcher] of the same case
 * (1: the Tallatro card's ShippingOptionsResponse, 0: a Novus vendor's ShippingOption).
 */
class ShippingOptionCallback(private val onSelected: Function1<*, *>, private val caseIndex: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val dispatcher = ActionDispatcher(onSelected as (Any?) -> Unit, caseIndex)

    override fun invoke(option: Any?) = dispatcher(option)
}
