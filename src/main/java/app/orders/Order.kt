package app.orders

/** An order of the order history, [Order2], under the name the order screens use. */
typealias Order = Order2
