package app.compose.lambdas

/** The one-argument callback turned into a click with a fixed value by kind ([ConstantCallback]; kind 0 hands it true). */
typealias SelectItemCallback = ConstantCallback
