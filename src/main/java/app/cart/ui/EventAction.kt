package app.cart.ui

import app.orders.ReturnReason
import app.tallatro.state.DropOffLocation
import app.tallatro.state.OnDropOffLocationClick
import app.tallatro.state.OnHasCaseClick
import app.tallatro.state.OnHasPackageClick
import app.tallatro.state.OnReasonClick
import app.tallatro.state.OnReturnItemClick
import app.tallatro.state.OnShipmentOptionClick
import app.tallatro.state.OnStepperDownClick
import app.tallatro.state.OnStepperUpClick
import app.tallatro.state.ReturnItem
import app.tallatro.state.ShipmentOption

/**
 * A return step's change: wraps the value it is given in the event its [kind] names and sends it to [onEvent]
 * (16/17 stepper up/down, 18 reason, 19 original package, 20 glasses case, 21 shipment option, 22 drop-off point,
 * 24 item click; any other kind sends the value as it is).
 */
class EventAction(@JvmField val onEvent: Function1<*, *>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val event = when (kind) {
            16 -> OnStepperUpClick(value as ReturnItem)
            17 -> OnStepperDownClick(value as ReturnItem)
            18 -> OnReasonClick(value as ReturnReason)
            19 -> OnHasPackageClick(value as Boolean)
            20 -> OnHasCaseClick(value as Boolean)
            21 -> OnShipmentOptionClick(value as ShipmentOption)
            22 -> OnDropOffLocationClick(value as DropOffLocation)
            24 -> OnReturnItemClick(value as ReturnItem)
            else -> value
        }
        (onEvent as (Any?) -> Any?).invoke(event)
        return Unit
    }
}
