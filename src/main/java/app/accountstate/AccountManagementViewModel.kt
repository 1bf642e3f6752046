package app.accountstate

/** The account management graph's shared view model, [app.viewmodel.AccountManagementViewModel], under the name its detail screen uses. */
typealias AccountManagementViewModel = app.viewmodel.AccountManagementViewModel
