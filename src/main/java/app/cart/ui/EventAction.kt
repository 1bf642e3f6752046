package app.cart.ui

/**
 * A return step's change, under the name the first commit's CartSectionLambda builds it by: the first commit's
 * [ActionDispatcher] of the same kind (16/17 stepper up/down, 18 reason, 19 original package, 20 glasses case, 21 shipment
 * option, 22 drop-off point, 23/24 item click) wraps the value in its event and sends it to [onEvent].
 */
class EventAction(@JvmField val onEvent: Function1<*, *>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val dispatcher = ActionDispatcher(onEvent as (Any?) -> Unit, kind)

    override fun invoke(value: Any?): Any? = dispatcher(value)
}
