package app.navigation

/** rememberNavController's compiled form ([app.compose.BaseLayout]) under the name the marketplace's content imports. */
typealias BaseLayout = app.compose.BaseLayout
