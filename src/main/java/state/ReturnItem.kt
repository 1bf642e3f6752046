package state

/** An item of an order that can be returned, [app.tallatro.state.ReturnItem], under the name the return screens' samples use. */
typealias ReturnItem = app.tallatro.state.ReturnItem
