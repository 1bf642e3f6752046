package state

/** The return's shipment option, [app.tallatro.state.ShipmentOption], under the name the return screens' samples use. */
typealias ShipmentOption = app.tallatro.state.ShipmentOption
