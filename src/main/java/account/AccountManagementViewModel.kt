package account

/** The account management graph's shared view model under the name the returns QR screen imports. */
typealias AccountManagementViewModel = app.tallatro.state.MainViewModel
