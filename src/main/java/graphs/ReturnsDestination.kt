package graphs

/** The returns flow's step screens (Start to QR, by route index), app.ui3.ReturnsScreenBuilder, under the name the market place graph uses. */
typealias ReturnsDestination = app.ui3.ReturnsScreenBuilder
