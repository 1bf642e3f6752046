// Stands in for Compose runtime's top-level functions (minified facade): updater, effects, state, locals.
package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.disposableEffect
import androidx.compose.runtime.launchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
object b_2 {
    /** Updater.set: hands [value] to [block] with the node being built. */
    @JvmStatic
    fun C(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        composer.apply(value, block as Any?.(Any?) -> Unit)

    /** invalidApplier: a node was started under a composer with no applier. */
    @JvmStatic
    fun v() {
        androidx.compose.runtime.invalidApplier()
    }

    /** StateFlow.collectAsState. */
    @JvmStatic
    fun m(flow: StateFlow<*>, composer: Composer, changed: Int): c0_2 =
        collectAsState(flow, flow.value, EmptyCoroutineContext, composer) as c0_2

    /** updateChangedFlags. */
    @JvmStatic
    fun F(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

    /** mutableStateOf(value). */
    @JvmStatic
    fun x(value: Any?): c0_2 = c0_2(value)

    /** currentCompositeKeyHash. */
    @JvmStatic
    fun r(composer: Composer): Int = composer.compositeKeyHash

    /** createCompositionCoroutineScope: a scope the host keeps, cancelled when forgotten. */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope =
        RememberedCoroutineScope((composer as? ComposerImpl ?: androidx.compose.runtime.currentComposer).effectScope)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun f(composer: Composer, key1: Any?, block: Function2<*, *, *>) =
        launchedEffect(composer, composer.changed(key1), block as suspend CoroutineScope.() -> Unit)

    /** LaunchedEffect(key1, block) with the block typed as a suspend function, as Kotlin callers cast it. */
    @JvmStatic
    @JvmName("fSuspend")
    fun f(composer: Composer, key1: Any?, block: suspend CoroutineScope.() -> Unit) =
        launchedEffect(composer, composer.changed(key1), block)

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(composer, composer.changed(key1) or composer.changed(key2), block as suspend CoroutineScope.() -> Unit)

    /** LaunchedEffect(key1, key2, block) with the block in its source form. */
    @JvmStatic
    @JvmName("hSuspend")
    fun h(key1: Any?, key2: Any?, block: suspend (CoroutineScope) -> Any?, composer: Composer) =
        launchedEffect(composer, composer.changed(key1) or composer.changed(key2)) { block(this) }

    /** rememberUpdatedState. */
    @JvmStatic
    fun B(value: Any?, composer: Composer): g1_2 =
        composer.cache(false) { c0_2(value) }.also { it.value = value }

    /** derivedStateOf. */
    @JvmStatic
    fun q(calculation: () -> Any?): C_2 = C_2(calculation)

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun d(key1: Any?, effect: Function1<*, *>, composer: Composer) =
        disposableEffect(composer, composer.changed(key1), effect as DisposableEffectScope.() -> DisposableEffectResult)

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startProviders(values)
        try {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 3) and 0xe)
        } finally {
            impl.endProviders()
        }
    }
}
