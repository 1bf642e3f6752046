package H4

/** The vision test instruction steps' click handler ([app.nav.screens.VisionInstructionsAction], by kind) under the minified name the checkout lambdas use. */
typealias l0_2 = app.nav.screens.VisionInstructionsAction
