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

fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()

class MutableInteractionSourceImpl : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)

    /** emit as compiled callers call it, with their continuation; the buffer takes it without suspending. */
    fun a(interaction: Interaction?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        if (interaction != null) interactions.tryEmit(interaction)
        return Unit
    }

    /** tryEmit (compiled callers' name). */
    fun b(interaction: Interaction?): Boolean = interaction == null || interactions.tryEmit(interaction)
}

interface PressInteraction : Interaction {
    class Press(val pressPosition: androidx.compose.ui.geometry.Offset) : PressInteraction
    class Release(val press: Press) : PressInteraction {
        /** press (compiled callers' name). */
        @JvmField val a: Press = press
    }
    class Cancel(val press: Press) : PressInteraction {
        /** press (compiled callers' name). */
        @JvmField val a: Press = press
    }
}

class FocusInteraction {
    class Focus : Interaction
    class Unfocus(val focus: Focus) : Interaction {
        /** focus (compiled callers' name). */
        @JvmField val a: Focus = focus
    }
}
