/*
 * Groups the test, camera, face tracker and speech recognizer settings; each defaults to its own
 * no-argument config.
 */
package com.velrevex.tallatro.feature.vision_test.model

data class VisionTestConfig(
    val testConfig: TestConfig = TestConfig(),
    val cameraConfig: CameraConfig = CameraConfig(),
    val faceTrackerConfig: FaceTrackerConfig = FaceTrackerConfig(),
    val speechRecognizerConfig: SpeechRecognizerConfig = SpeechRecognizerConfig()
)
