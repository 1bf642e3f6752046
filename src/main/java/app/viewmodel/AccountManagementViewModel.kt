package app.viewmodel

/** The account management graph's shared view model (orders, the selected order, where to go next) under the name its screens use. */
typealias AccountManagementViewModel = app.tallatro.state.MainViewModel
