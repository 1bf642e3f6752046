package app.common

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The transition of an animated content that follows [state]: the new content fades in as the old fades out. */
class StateFunction(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = fadeIn() togetherWith fadeOut()
}
