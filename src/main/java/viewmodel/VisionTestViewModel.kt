package viewmodel

/** The vision test's view model, [app.vision.VisionTestViewModel], under the name the test screen imports. */
typealias VisionTestViewModel = app.vision.VisionTestViewModel
