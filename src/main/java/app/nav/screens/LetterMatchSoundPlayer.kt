package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LetterMatchSoundPlayer(private val activity: VisionTestActivity) : suspend (CoroutineScope) -> Unit {
    /** As compiled click handlers build it, to launch it as a block. */
    constructor(activity: VisionTestActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Plays the letter-match clip once, the same clip mode 0 plays for MATCH.
        activity.playClip(activity.letterMatchMedia)
    }
}
