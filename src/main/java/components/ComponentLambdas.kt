package components

/** The cart's fixed composable slots (the shipping address form's top bar is 11) under the name the cart screens import: the first commit's [app.flow4.ScreenContentLambda]. */
typealias ComponentLambdas = app.flow4.ScreenContentLambda
