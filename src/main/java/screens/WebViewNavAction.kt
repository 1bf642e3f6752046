package screens

/** The web view activity's navigation callbacks (transitions and the tasks they start), app.cart.WebViewComposableHandler, under the name its nav graph uses. */
typealias WebViewNavAction = app.cart.WebViewComposableHandler
