package app.cart

/**
 * The checkout's pay buttons under the name the cart's shipping-and-payment route builds them by, with the activity,
 * its payment sheet and the variant: [CartTotalsLambda] (0 pays the Novus cart, any other value the Tallatro order).
 */
internal typealias ClickAction = CartTotalsLambda
