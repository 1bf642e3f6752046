// The restart lambda of a cart composable taking two values and a callback is the first commit's merged restart class
// app.address.ui.ComposableLambdaWrapper: the same constructor (three values, changed, kind) and the same kinds, 24
// (OtcCartItemList, which is OtcCartSection), 25 (OtcCartItemCard) and 26 (ShippingOptionRow, which is NovusShippingOptionRow).
package recompose

typealias ItemListRecompose = app.address.ui.ComposableLambdaWrapper
