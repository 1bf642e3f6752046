// Stands in for Compose's remember, effects and flow collection, on the composer's slots.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

inline fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(key1), calculation) }

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(key1) or it.changed(key2), calculation) }

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(key1) or it.changed(key2) or it.changed(key3), calculation) }

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    currentComposer.let { composer ->
        var invalid = false
        for (key in keys) invalid = invalid or composer.changed(key)
        composer.cache(invalid, calculation)
    }

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T): State<T> =
    (remember { mutableStateOf(newValue) }).apply { value = newValue }

/** Runs its block in the host's scope when it comes into composition; cancelled when it leaves. */
@Suppress("UNCHECKED_CAST")
class LaunchedEffectImpl(parentCoroutineContext: CoroutineContext, task: Function2<*, *, *>) : RememberObserver {
    private val scope = CoroutineScope(parentCoroutineContext)
    private val task = task as suspend CoroutineScope.() -> Unit

    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

fun launchedEffect(composer: Composer, invalid: Boolean, block: suspend CoroutineScope.() -> Unit) {
    val context = ((composer as? ComposerImpl) ?: currentComposer).P
    composer.cache(invalid) { LaunchedEffectImpl(context, block as Any as Function2<*, *, *>) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    currentComposer.let { launchedEffect(it, it.changed(key1), block) }

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    currentComposer.let { launchedEffect(it, it.changed(key1) or it.changed(key2), block) }

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    currentComposer.let { launchedEffect(it, it.changed(key1) or it.changed(key2) or it.changed(key3), block) }

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    currentComposer.let { composer ->
        var invalid = false
        for (key in keys) invalid = invalid or composer.changed(key)
        launchedEffect(composer, invalid, block)
    }

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

/** Runs its effect when it comes into composition and the effect's onDispose when it leaves. */
class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }
}

fun disposableEffect(composer: Composer, invalid: Boolean, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    composer.cache(invalid) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    currentComposer.let { disposableEffect(it, it.changed(key1), effect) }

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    currentComposer.let { disposableEffect(it, it.changed(key1) or it.changed(key2), effect) }

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    currentComposer.let { composer ->
        var invalid = false
        for (key in keys) invalid = invalid or composer.changed(key)
        disposableEffect(composer, invalid, effect)
    }

/** Runs after each pass; here, at once. */
fun SideEffect(effect: () -> Unit) = effect()

/** A coroutine scope bound to its place in composition: cancelled when it leaves. */
class RememberedCoroutineScope(parent: CoroutineScope) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = parent.coroutineContext + Job(parent.coroutineContext[Job])
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
}

fun rememberCoroutineScope(composer: Composer): CoroutineScope =
    composer.cache(false) { RememberedCoroutineScope((composer as? ComposerImpl)?.effectScope ?: currentComposer.effectScope) }

fun rememberCoroutineScope(): CoroutineScope = rememberCoroutineScope(currentComposer)

/** A state that follows [flow] while it is in composition. */
fun <T : R, R> collectAsState(flow: Flow<T>, initial: R, context: CoroutineContext, composer: Composer): State<R> {
    val state = composer.cache(false) { mutableStateOf(initial) }
    launchedEffect(composer, composer.changed(flow) or composer.changed(context)) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    return state
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(this, value, context, currentComposer)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsState(this, initial, context, currentComposer)

/** The receiver of produceState's producer: the state to write and the effect's scope. */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            onDispose()
        }
    }
}

/** produceState's effect: runs the producer on a ProduceStateScope over [state]. */
@Suppress("UNCHECKED_CAST")
class ProduceStateLambda(
    private val producer: Function2<*, *, *>,
    private val state: MutableState<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(ProduceStateScopeImpl(state, scope.coroutineContext))
    }
}
