// Stands in for Compose runtime helpers under invented names (app.composition): the composer, its empty-slot marker and the outlined
// node updater, applier check and flow collection; each points at the Compose stand-in's own.
package app.composition

import kotlinx.coroutines.flow.StateFlow

/** Composer. */
typealias ComposerHandle = androidx.compose.runtime.Composer

/** Composer.Empty: the marker of a slot that holds nothing yet. */
object SlotValues {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposeOps {
    /** Updater.set. */
    @JvmStatic fun update(composer: ComposerHandle, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    /** invalidApplier. */
    @JvmStatic fun invalidApplier() = X.b_2.v()

    /** StateFlow.collectAsState. */
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: ComposerHandle, changed: Int) = X.b_2.m(flow, composer, changed)
}

object Remembers {
    /** remember { MutableInteractionSource() } once the slot was found empty: a new source, stored in the slot. */
    @JvmStatic fun interactionSource(composer: androidx.compose.runtime.ComposerImpl): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.q0(it) }
}
