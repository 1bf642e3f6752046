package testinstruction

import com.velrevex.tallatro.feature.vision_test.model.SnellenLine
import com.velrevex.tallatro.feature.vision_test.model.TestState
import com.google.android.gms.internal.measurement.f2_2
import java.util.UUID

/**
 * Each construction draws a fresh random testId unless one is passed; copy() keeps the existing
 * id.
 */
data class TestInstruction(
        var testId: String = UUID.randomUUID().toString(),
        val testState: TestState,
        var testLetter: String? = null,
        val testLetterShow: Boolean = true,
        var testLetterSnellenLine: SnellenLine? = null,
        var testLetterResource: Int? = null,
        val faceCompute: FaceCompute? = null,
        val testIssueType: HearingFailureType = HearingFailureType.None,
        var startTime: Long? = null,
        /** What the test shows in place of the instruction texts; null shows the texts. */
        val testContent: Any? = null,
        val showContent: Boolean = false,
        /** Whether the letter was answered, and the answer; a new step starts unanswered. */
        val isAnswered: Boolean = false,
        val answer: String? = null )
    : f2_2() {
    /** The instruction's failure type under the name the test screen's collector reads it by. */
    val speechStatus: HearingFailureType get() = testIssueType
}
