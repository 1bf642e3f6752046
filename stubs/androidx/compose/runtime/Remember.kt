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

// Source-style calls have no groups around them: each keeps its slots under its call site, the
// class of the lambda it is given.

fun <T> remember(calculation: () -> T): T = currentComposer.rememberAt(calculation.javaClass, false, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.let { it.rememberAt(calculation.javaClass, it.changedAt(calculation.javaClass, key1), calculation) }

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    remember(*arrayOf(key1, key2), calculation = calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    remember(*arrayOf(key1, key2, key3), calculation = calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    currentComposer.let { composer ->
        val site = calculation.javaClass
        var invalid = false
        for (key in keys) invalid = invalid or composer.changedAt(site, key)
        composer.rememberAt(site, invalid, calculation)
    }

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

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2), block = block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2, key3), block = block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    currentComposer.let { composer ->
        val site = block.javaClass
        var invalid = false
        for (key in keys) invalid = invalid or composer.changedAt(site, key)
        composer.rememberAt(site, invalid) { LaunchedEffectImpl(composer.P, block as Any as Function2<*, *, *>) }
        Unit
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
    DisposableEffect(*arrayOf(key1), effect = effect)

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
    disposableEffect(composer, composer.changed(key1), effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1, key2), effect = effect)

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    currentComposer.let { composer ->
        val site = effect.javaClass
        var invalid = false
        for (key in keys) invalid = invalid or composer.changedAt(site, key)
        composer.rememberAt(site, invalid) { DisposableEffectImpl(effect) }
        Unit
    }

/** Runs after each pass; here, at once. */
fun SideEffect(effect: () -> Unit) = effect()

/** A coroutine scope bound to its place in composition: cancelled when it leaves. */
class RememberedCoroutineScope(parent: CoroutineScope) : Dd.y_2, RememberObserver {
    override val coroutineContext: CoroutineContext = parent.coroutineContext + Job(parent.coroutineContext[Job])
    override fun onRemembered() {}
    // onAbandoned keeps the empty default in this stub, so an abandoned scope is not cancelled;
    // Compose cancels it when abandoned as well as when forgotten.
    override fun onForgotten() = cancel()
}

fun rememberCoroutineScope(composer: Composer): Dd.y_2 =
    composer.cache(false) { RememberedCoroutineScope((composer as? ComposerImpl)?.effectScope ?: currentComposer.effectScope) }

fun rememberCoroutineScope(): Dd.y_2 =
    currentComposer.let { composer -> composer.rememberAt(RememberedCoroutineScope::class.java, false) { RememberedCoroutineScope(composer.effectScope) } }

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
    collectFlowAt(this, value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectFlowAt(this, initial, context)

/** collectAsState of source-style code: its state and collector kept under the flow as call site. */
private fun <T : R, R> collectFlowAt(flow: Flow<T>, initial: R, context: CoroutineContext): State<R> {
    val composer = currentComposer
    val state = composer.rememberAt(flow, false) { mutableStateOf(initial) }
    val collect: suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    composer.rememberAt(state, false) { LaunchedEffectImpl(composer.P, collect as Any as Function2<*, *, *>) }
    return state
}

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
