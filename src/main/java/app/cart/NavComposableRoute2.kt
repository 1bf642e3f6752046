package app.cart

/** The scaffold's top bar content (its ten captured values), [RxStatusContent], under the name the scaffold body builds it by. */
typealias NavComposableRoute2 = RxStatusContent
