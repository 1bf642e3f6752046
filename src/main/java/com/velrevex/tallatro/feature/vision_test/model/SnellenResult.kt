/*
 * Mutable record of one Snellen letter attempt, holding prompt, line, outcome, heard words and
 * timing; durationSeconds is computed once at construction from endTime minus startTime, divided
 * by 1000.
 */
package com.velrevex.tallatro.feature.vision_test.model

import testinstruction.HearingFailureType

data class SnellenResult(
    var testId: String,
    var letter: String? = null,
    var testState : TestState = TestState.Unknown,
    var line: SnellenLine? = null,
    var pass: Boolean? = null,
    var wordsHeard: List<WordConfidence> = listOf(),
    var testIssueType: HearingFailureType = HearingFailureType.None,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var durationSeconds: Long = ((endTime ?: 0) - (startTime ?: 0)) / 1000,
) {
    companion object {
        /**
         * Returns 1 only when pass is true; null and false both give 0.
         */
        fun passToInt(pass : Boolean?) : Int {
            return if (pass != null && pass)
                1
            else
                0
        }
    }
}
