package app.cart.ui

/** Hands the shipping option picked on a card on to [onSelected] ([caseIndex] 1: the Tallatro card, 0: a Novus vendor's card). */
class ShippingOptionCallback(private val onSelected: Function1<*, *>, private val caseIndex: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Any?) {
        (onSelected as (Any?) -> Any?)(option)
    }
}
