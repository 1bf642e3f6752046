package app.cart

/** The screen's activity, [BaseActivity], under the name the scaffold body keeps it by. */
typealias AppActivityContext = BaseActivity
