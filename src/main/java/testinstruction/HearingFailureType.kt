package testinstruction

/**
 * Why a letter's spoken answer could not be taken: nothing heard, a recognizer error, the user
 * skipped it; None when an answer was heard.
 */
enum class HearingFailureType {
    CantHearFail,
    SpeechError,
    Skip,
    None,
}

/** The test's screens branch on a result's failure under this name. */
typealias FailureReason = HearingFailureType
