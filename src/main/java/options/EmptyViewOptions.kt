package options

/**
 * The empty cart view's options (a defaults mask, then five flags): a top bar's builder, which the list body's loading state
 * (ScreenBodyLambda's last variant) hands the same view by its own name.
 */
typealias EmptyViewOptions = app.tallatro.event.TopBarBuilder
