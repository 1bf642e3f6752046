/*
 * Opens a file descriptor on each raw audio resource the vision test plays and stores it in the
 * matching activity field, so later playback can use descriptors that are already open. Two
 * resources are opened and closed at once, without being kept. Any exception stops the remaining
 * opens, and fields assigned before it keep their descriptors.
 */
package app.nav.screens

import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlinx.coroutines.CoroutineScope

class PreloadSoundsAction(private val activity: VisionTestActivity) {
    fun run(scope: CoroutineScope) {
        try {
            activity.utteranceStart = activity.resources.openRawResourceFd(R.raw.utterances_start_en)
            activity.utteranceTenFeet = activity.resources.openRawResourceFd(R.raw.utterance_10_feet_en)
            activity.utteranceStartingTest = activity.resources.openRawResourceFd(R.raw.utterance_starting_test_en)
            activity.instructionsAudio = activity.resources.openRawResourceFd(R.raw.instructions_en)
            activity.rightEyeInstructionsAudio = activity.resources.openRawResourceFd(R.raw.right_eye_instructions_en)
            activity.bothEyesInstructionsAudio = activity.resources.openRawResourceFd(R.raw.both_eyes_instructions_en)
            // These two descriptors are closed straight away and not stored, so neither clip gets
            // an activity field here.
            activity.resources.openRawResourceFd(R.raw.utterances_cant_hear_you_en).close()
            activity.resources.openRawResourceFd(R.raw.utterance_too_close_en).close()
            activity.utteranceStepBackIntoFrame = activity.resources.openRawResourceFd(R.raw.utterance_step_back_into_frame_en)
            activity.completedSpeech = activity.resources.openRawResourceFd(R.raw.completed_speech_en)
            activity.okAudio = activity.resources.openRawResourceFd(R.raw.ok_en)
            activity.dongAudio = activity.resources.openRawResourceFd(R.raw.dong)
            activity.wrongAudio = activity.resources.openRawResourceFd(R.raw.wrong_en)
        } catch (e: Exception) {
            // The result of classNameOf is discarded and the exception is not rethrown, so run
            // returns normally after a failed open.
            app.util.classNameOf(scope)
        }
    }
}
