package app.visiontest

/** The vision test screen's states, [app.vision.VisionTestUiState], under the name its navigation content reads them by. */
typealias VisionTestUiState = app.vision.VisionTestUiState
