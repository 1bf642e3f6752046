package app.visionstate

/** The camera vision test's screen state (instruction, permissions, preview, services), [app.vision.VisionTestUiState], under the name its screen reads it by. */
typealias CameraTestState = app.vision.VisionTestUiState
