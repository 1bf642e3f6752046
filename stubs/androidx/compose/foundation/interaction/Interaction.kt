// Stand-in for Compose foundation interactions (androidx.compose.foundation.interaction): sources of press/focus events.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

interface InteractionSource {
    val interactions: Flow<Interaction>
}

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}

class PressInteraction {
    class Press(val pressPosition: androidx.compose.ui.geometry.Offset) : Interaction
    class Release(val press: Press) : Interaction {
        /** press (compiled callers' name). */
        @JvmField val a: Press = press
    }
    class Cancel(val press: Press) : Interaction {
        /** press (compiled callers' name). */
        @JvmField val a: Press = press
    }
}

class FocusInteraction {
    class Focus : Interaction
    class Unfocus(val focus: Focus) : Interaction
}
