package screens

/** The activity that hosts a drawer screen (app.cart.BaseActivity), under the name the drawer's click callback casts it to. */
typealias ScreenViewModel = app.cart.BaseActivity
