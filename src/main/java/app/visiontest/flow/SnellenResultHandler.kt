package app.visiontest.flow

import com.velrevex.tallatro.feature.vision_test.model.SnellenResult

/**
 * Scores each answer heard for the letter shown, and the test moves on from it. The collector of
 * [VisionTestTextInput.startSessionLogic]; SnellenResultContinuation is process's compiled continuation.
 */
class SnellenResultHandler(private val machine: VisionTestTextInput) {
    suspend fun process(result: SnellenResult) {
        machine.lastSnellenTest = result
        machine.advanceTest(result.testState, result)
    }
}
