package args

/** The navigation arguments' bundle writer (BundleKey names) under the name the cart navigation uses. */
typealias NavArgsBuilder = app.auth2.TallatroBundle
