package state

/** The vision test's saved progress, [com.velrevex.tallatro.feature.vision_test.model.VisionTestState], under the name the test screen keeps it by. */
typealias VisionTestState = com.velrevex.tallatro.feature.vision_test.model.VisionTestState
