// Stands in for Compose runtime things under the deobfuscated package name "runtime"; each points at androidx.compose.runtime.
package runtime

import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.cache
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

typealias ComposerApi = RuntimeComposer
typealias State<T> = androidx.compose.runtime.State<T>
typealias ValueState<T> = androidx.compose.runtime.State<T>
typealias StateValue = androidx.compose.runtime.State<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias LaunchedEffectRunner = LaunchedEffectImpl
typealias ProduceStateLambda = androidx.compose.runtime.ProduceStateLambda
typealias ScopeHolder = CoroutineScopeHolder

/** Compose's MutableState under this name; androidx.compose.runtime.MutableState extends it. */
interface MutableState<T> {
    var value: T
}

/** The composer under this name; an X.m_2, so restart blocks hand it to the compiled screens as it is. */
interface CompositionHost : X.m_2

/** A composition local under these names; every CompositionLocal is one. */
interface CompositionLocalKey
interface CompositionLocalRef

/** The composer's empty-slot marker (and the default mutation policy) under this name. */
interface EmptyMarker {
    companion object {
        @JvmField
        val DEFAULT: EmptyMarker = androidx.compose.runtime.StructuralEqualityPolicy
    }
}

interface EmptyValue

/** A float state read through readFloat (a mutable float state). */
interface MutableFloatCell {
    fun readFloat(): Float
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerEmpty private constructor() {
    companion object {
        @JvmField
        val empty: X.U_2 = X.l_2.a

        @JvmField
        val EMPTY: X.U_2 = X.l_2.a

        @JvmField
        val INSTANCE: X.U_2 = X.l_2.a
    }
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
open class ComposerDefaults protected constructor() {
    companion object {
        @JvmField
        val empty: X.U_2 = X.l_2.a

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

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class ComposerConstants private constructor() {
    companion object {
        @JvmField
        val empty: X.U_2 = X.l_2.a
    }
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class Composers private constructor() {
    companion object {
        @JvmField
        val EMPTY: X.U_2 = X.l_2.a
    }
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class SlotMarkers private constructor() {
    companion object {
        @JvmField
        val empty: X.U_2 = X.l_2.a
    }
}

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class Slots private constructor() {
    companion object {
        @JvmField
        val EMPTY: X.U_2 = X.l_2.a
    }
}

/** A composition local with a mutation policy and a default provider (compositionLocalOf). */
class DefaultValueHolder(policy: EmptyMarker?, provider: Function0<*>) : ProvidableCompositionLocal<Any?>({ provider() })

/** A coroutine scope kept in a slot: cancelled when it leaves composition. */
class CoroutineScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}

/** Compose runtime's top-level functions under readable names; each calls X.b_2's. */
object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

    @JvmStatic
    fun update(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun updateNode(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun set(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun invalidApplier() = X.b_2.v()

    @JvmStatic
    fun failMissingApplier() = X.b_2.v()

    @JvmStatic
    fun composeRuntimeError(): Nothing = androidx.compose.runtime.composeRuntimeError("Compose runtime error")

    @JvmStatic
    fun launchEffect(composer: RuntimeComposer, key1: Any?, block: Function2<*, *, *>) = X.b_2.f(composer, key1, block)

    @JvmStatic
    fun currentKeyHash(composer: RuntimeComposer): Int = X.b_2.r(composer)

    @JvmStatic
    fun createCoroutineScope(composer: RuntimeComposer): CoroutineScope = X.b_2.n(composer)
}

object ComposeUpdater {
    @JvmStatic
    fun set(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun invalidApplier() = X.b_2.v()
}

object RuntimeHelpers {
    @JvmStatic
    fun set(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun updateNode(composer: RuntimeComposer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    @JvmStatic
    fun invalidApplier() = X.b_2.v()

    @JvmStatic
    fun launchedEffect(composer: RuntimeComposer, key1: Any?, block: Function2<*, *, *>) = X.b_2.f(composer, key1, block)

    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: RuntimeComposer) =
        X.b_2.h(key1, key2, block, composer)

    @JvmStatic
    fun updatedState(value: Any?, composer: RuntimeComposer): X.g1_2 = X.b_2.B(value, composer)

    @JvmStatic
    fun stateOf(value: Any?): X.c0_2 = X.b_2.x(value)

    @JvmStatic
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: RuntimeComposer) = X.b_2.d(key1, effect, composer)
}

object RuntimeFunctions {
    @JvmStatic
    fun launchedEffect(composer: RuntimeComposer, key1: Any?, block: Function2<*, *, *>) = X.b_2.f(composer, key1, block)

    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: RuntimeComposer, changed: Int) =
        X.b_2.b(arrayOf(value), content, composer, changed)

    @JvmStatic
    fun mutableStateOf(value: Any?): X.c0_2 = X.b_2.x(value)

    @JvmStatic
    fun createScope(composer: RuntimeComposer): CoroutineScope = X.b_2.n(composer)
}

object StateFactory {
    @JvmStatic
    fun mutableOf(value: Any?): X.c0_2 = X.b_2.x(value)
}

/** An icon's painter under this name, shown beside content (see paymentsheet.compose.ComposeHelpers.CompositionWrapper). */
class IconResources(val icon: androidx.compose.ui.graphics.vector.ImageVector, val contentDescription: String?)
