package app.activity

/** The app's activity base, [app.cart.BaseActivity], under the name the screen events import. */
typealias BaseActivity = app.cart.BaseActivity
