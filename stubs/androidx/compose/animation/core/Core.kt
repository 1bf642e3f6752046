// Stand-in for Compose animation core (androidx.compose.animation.core): specs and animated values. The stand-in
// has no frame clock, so an animated value is at its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : FiniteAnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

typealias Easing = y.z_2

val LinearEasing = Easing { it }
val FastOutSlowInEasing = Easing { it }
val LinearOutSlowInEasing = Easing { it }
val FastOutLinearInEasing = Easing { it }

enum class RepeatMode { Restart, Reverse }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
}

/** A value at its target: the stand-in shows the end state of every animation. */
@Composable
fun <T> animateValueAsState(targetValue: T): State<T> {
    val state = remember { mutableStateOf(targetValue) }
    state.value = targetValue
    return state
}

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    animateValueAsState(targetValue)

@Composable
fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<Dp> = spring(), label: String = "DpAnimation",
                     finishedListener: ((Dp) -> Unit)? = null): State<Dp> = animateValueAsState(targetValue)

@Composable
fun animateIntAsState(targetValue: Int, animationSpec: AnimationSpec<Int> = spring(), label: String = "IntAnimation",
                      finishedListener: ((Int) -> Unit)? = null): State<Int> = animateValueAsState(targetValue)

interface AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector

/** An animatable value; the stand-in snaps to each target. */
class Animatable<T, V : AnimationVector>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false
    suspend fun snapTo(targetValue: T) { this.targetValue = targetValue; state.value = targetValue }
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null,
                          block: (Animatable<T, V>.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }
    suspend fun stop() {}
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)

/** An infinite transition; its values stay at their initial value (no frames run). */
class InfiniteTransition(val label: String) {
    inner class TransitionAnimationState<T, V : AnimationVector>(initialValue: T, targetValue: T) : State<T> {
        var initialValue: T = initialValue
            private set
        var targetValue: T = targetValue
            private set
        override val value: T get() = initialValue
        /** The state holding the value, under the name compiled callers read it by. */
        val d: State<T> get() = this

        /** New start and end values: the animation starts over from the new start. */
        fun updateValues(initialValue: T, targetValue: T, animationSpec: AnimationSpec<T>) {
            this.initialValue = initialValue
            this.targetValue = targetValue
        }
    }
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }

@Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                                    label: String = "FloatAnimation"): State<Float> =
    remember { TransitionAnimationState<Float, AnimationVector1D>(initialValue, targetValue) }

/** The smallest offset change an animation of offsets treats as visible. */
val androidx.compose.ui.unit.IntOffset.Companion.VisibilityThreshold: androidx.compose.ui.unit.IntOffset
    get() = androidx.compose.ui.unit.IntOffset(1, 1)
val Dp.Companion.VisibilityThreshold: Dp get() = Dp(0.1f)

/** The current value of an animation as it runs. */
class AnimationState<T, V : AnimationVector>(initialValue: T) {
    var value: T = initialValue
    var isRunning: Boolean = false
}

/** What an animation block sees each frame: its value and a way to stop. */
class AnimationScope<T, V : AnimationVector>(initialValue: T, val targetValue: T) {
    var value: T = initialValue
    var isRunning: Boolean = true
        private set
    fun cancelAnimation() { isRunning = false }
}

/** How much slower animations run (1 is normal); the stand-in's clock runs at normal speed. */
val kotlin.coroutines.CoroutineContext.durationScale: Float get() = 1f
