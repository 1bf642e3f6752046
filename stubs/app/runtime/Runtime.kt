// Stands in for Compose runtime things under the deobfuscated package name "app.runtime"; each points at androidx.compose.runtime.
package app.runtime

import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.RecomposeScopeImplKt

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias ObservableState<T> = androidx.compose.runtime.State<T>

/** Compose's MutableState under these names; androidx.compose.runtime.MutableState extends them. */
interface MutableState<T> {
    var value: T
}

interface SnapshotMutableState<T> {
    var value: T
}

/** A composable lambda under this name; f0.c_2 implements it. */
interface ComposableBlock : androidx.compose.runtime.internal.ComposableLambda

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerEmpty private constructor() {
    companion object {
        @JvmField
        val EMPTY: X.U_2 = X.l_2.a
    }
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerSentinels private constructor() {
    companion object {
        @JvmField
        val empty: X.U_2 = X.l_2.a
    }
}

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

    @JvmStatic
    fun updateNode(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun invalidApplier() = X.b_2.v()
}

object RuntimeSupport {
    @JvmStatic
    fun setNodeValue(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun reportInvalidApplier() = X.b_2.v()

    @JvmStatic
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: RuntimeComposer) = X.b_2.d(key1, effect, composer)
}

object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): X.c0_2 = X.b_2.x(value)
}
