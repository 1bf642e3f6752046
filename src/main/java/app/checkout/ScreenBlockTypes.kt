package app.checkout

/** A click handler of the compiled screens: called with nothing. */
typealias Action = () -> Unit

/** A handler of two values (the market place's barcode save: file name and bitmap). */
typealias Action2 = (Any?, Any?) -> Unit

/** A navigation destination's or pager page's compiled content: scope, entry or page, composer, changed flags. */
typealias ComposableBlock = (Any?, Any?, Any?, Any?) -> Any?
