package screens

/** The job the home top bar's user button launches: it opens the account screen (app.cart.NavigateMyAccountAction). */
typealias BaseActivityJob = app.cart.NavigateMyAccountAction
