package app.nav.screens

import app.visiontest.flow.VisionTestTextInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import testinstruction.LetterMatchOutcome

/**
 * The state machine's result feedback (true when a heard word matched the letter, false when none did) as the letter
 * outcomes the test screen plays a sound for.
 */
val VisionTestTextInput.letterOutcomes: Flow<LetterMatchOutcome>
    get() = resultFeedback.map { matched -> if (matched) LetterMatchOutcome.MATCH else LetterMatchOutcome.NO_MATCH }
