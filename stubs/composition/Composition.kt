// Stands in for Compose runtime things under the deobfuscated package name "composition"; each points at androidx.compose.runtime.
package composition

import androidx.compose.runtime.RecomposeScopeImplKt

typealias SlotReader = androidx.compose.runtime.SlotReader
typealias SlotWriter = androidx.compose.runtime.SlotWriter
typealias Anchor = androidx.compose.runtime.Anchor
typealias MovableContentStateReference = androidx.compose.runtime.MovableContentStateReference

/** The composer under this name. */
interface Composer : androidx.compose.runtime.Composer

/** A composable lambda under this name; f0.c_2 implements it. */
interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda holder under this name: f0.c_2. */
open class ComposableBlock(key: Int, block: Any, tracked: Boolean) : f0.c_2(key, block, tracked)

/** The composer's empty-slot marker under this name. */
interface EmptyMarker

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerEmpty private constructor() {
    companion object {
        @JvmField
        val INSTANCE: X.U_2 = X.l_2.a
    }
}

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)
}

/** Sets a node's composite key hash: remembers it, then hands it to the setter. */
object CompositeKeyHashes {
    @JvmStatic
    fun update(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        X.b_2.C(composer, value, block)
    }
}
