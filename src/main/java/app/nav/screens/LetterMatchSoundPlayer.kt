package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

class LetterMatchSoundPlayer(private val activity: VisionTestActivity) {
    suspend fun run() {
        // Plays the letter-match clip once, the same clip mode 0 plays for MATCH.
        activity.playClip(activity.letterMatchMedia)
    }
}
