package app.compose.lambdas

/** An option picked from a sheet's list: the product list's filter option (app.tallatro.state.Option), its text. */
typealias Option = String
