package testinstruction

/**
 * Why a letter's spoken answer could not be taken: nothing heard, a recognizer error, the user
 * skipped it; None when an answer was heard.
 *
 * Order as the compiled switches read it: the test screen's collector ignores an instruction of
 * ordinal 0 and reports speech as unavailable for ordinal 3 (StateSwitchMappings' failure table);
 * the state machine scores ordinal 1 as a failed letter and matches the words heard for ordinal 6,
 * the answer heard, which the speech listener gives as None (VisionTestTextInput.advanceTest).
 * The names at ordinals 2, 4 and 5 are found nowhere; Unnamed2, 4, 5 hold their places.
 */
enum class HearingFailureType {
    CantHearFail,
    Skip,
    Unnamed2,
    SpeechError,
    Unnamed4,
    Unnamed5,
    None;

    companion object {
        /** None under the name the test screen's collector reads it by. */
        @JvmField val NONE = None
    }
}

/** The test's screens branch on a result's failure under this name. */
typealias FailureReason = HearingFailureType
