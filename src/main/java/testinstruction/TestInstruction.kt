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

    companion object {
        /**
         * copy with defaults as compiled click handlers call it, given the values of testLetter to faceCompute: a set bit i
         * of [mask] keeps the instruction's i-th value (testId is bit 0); the values not given are kept.
         */
        @JvmStatic
        fun `copy$default`(
            instruction: TestInstruction, testLetter: String?, testLetterShow: Boolean, testLetterSnellenLine: SnellenLine?,
            testLetterResource: Int?, faceCompute: FaceCompute?, mask: Int,
        ): TestInstruction = instruction.copy(
            testLetter = if (mask and 4 != 0) instruction.testLetter else testLetter,
            testLetterShow = if (mask and 8 != 0) instruction.testLetterShow else testLetterShow,
            testLetterSnellenLine = if (mask and 16 != 0) instruction.testLetterSnellenLine else testLetterSnellenLine,
            testLetterResource = if (mask and 32 != 0) instruction.testLetterResource else testLetterResource,
            faceCompute = if (mask and 64 != 0) instruction.faceCompute else faceCompute,
        )
    }
}
