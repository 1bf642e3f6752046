// Stands in for Compose runtime things under the deobfuscated package name "composeruntime"; each points at androidx.compose.runtime.
package composeruntime

import androidx.compose.runtime.RecomposeScopeImplKt as RuntimeRecomposeScopeImplKt

/** The composer under this name. */
interface ComposerBase : androidx.compose.runtime.Composer

/** Compose's MutableState under these names; androidx.compose.runtime.MutableState extends them. */
interface MutableState<T> {
    var value: T
}

interface StateHolder<T> {
    var value: T
}

/** The composer's empty-slot marker under this name. */
interface EmptyMarker

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerEmpty private constructor() {
    companion object {
        @JvmField
        val EMPTY: X.U_2 = X.l_2.a
    }
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerCompanion private constructor() {
    companion object {
        @JvmField
        val empty: X.U_2 = X.l_2.a
    }
}

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RuntimeRecomposeScopeImplKt.updateChangedFlags(flags)
}

object RecomposeScopeImplKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RuntimeRecomposeScopeImplKt.updateChangedFlags(flags)
}
