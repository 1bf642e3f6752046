package app.flow4

import app.tallatro.event.TopBarBuilder
import placeholders.EmptyCartView

// Composables and contents of the config screens under the names ScreenBodyLambda calls them by.

/** The top bar's debug button icon: the first commit's [ScreenContentLambda] 1 (adb_24px). */
val navigationIcon: (Any?, Any?) -> Any? = ScreenContentLambda(1)

/** [EmptyCartView] with the same arguments (its options are a [TopBarBuilder]), as a list body's loading state calls it. */
fun loadingScreen(first: Boolean, modifier: androidx.compose.ui.t_2?, topBar: TopBarBuilder, second: Boolean, composer: Any?, changed: Int,
                  defaults: Int) = EmptyCartView(first, modifier, topBar, second, composer, changed, defaults)
