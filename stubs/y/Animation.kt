// Stands in for Compose animation core under its minified names (y = androidx.compose.animation.core): specs, easing,
// infinite transitions and an animatable value. The stand-in's animations snap to their targets (no frames run).
package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

typealias W_2 = RepeatMode
typealias F0_2 = TweenSpec<Any?>

/** TweenSpec(durationMillis, easing) with no delay; [default] bits mark the values left out. */
fun F0_2(durationMillis: Int, easing: Easing, default: Int): TweenSpec<Any?> = TweenSpec(durationMillis, 0, easing)

/** The easing curves by their minified field names. */
object B_2 {
    /** LinearEasing. */
    @JvmField val d: Easing = LinearEasing
}

/** An animatable value: its animation state (c), value (d()), set at once (e). */
class d_2(initialValue: Any?, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?, default: Int) {
    private val state = mutableStateOf(initialValue)
    /** The state the value is kept in. */
    @JvmField val c: State<Any?> = state

    /** value. */
    fun d(): Any? = state.value

    /** Sets the value at once (the stand-in's animations snap). */
    fun e(value: Any?) {
        state.value = value
    }
}

/** A transition's seek state: the running animation (f, with its value l) and the play time in nanoseconds (g). */
class j0_2 {
    @JvmField var f: Animation? = null
    @JvmField var g: Long = 0L

    class Animation(@JvmField val l: State<Any?>)
}

/** Top-level animation functions (AnimatableKt, AnimationSpecKt, InfiniteTransitionKt, MotionDurationScale). */
object e_2 {
    /** Animatable(initialValue). */
    @JvmStatic fun a(initialValue: Float): d_2 = d_2(initialValue, null, 0.01f, 0)

    /** rememberInfiniteTransition(label). */
    @JvmStatic fun t(label: String?, composer: Composer?, changed: Int): InfiniteTransition =
        rememberInfiniteTransition(label ?: "InfiniteTransition")

    /** tween(durationMillis, delayMillis, easing). */
    @JvmStatic fun w(durationMillis: Int, delayMillis: Int, easing: Easing, default: Int): TweenSpec<Any?> =
        tween(durationMillis, delayMillis, easing)

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(animation: AnimationSpec<*>, repeatMode: RepeatMode, initialStartOffset: Long, default: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation as AnimationSpec<Float>, repeatMode)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic fun h(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                     label: String?, composer: Composer?, changed: Int, default: Int): InfiniteTransition.TransitionAnimationState<Float, androidx.compose.animation.core.AnimationVector1D> =
        transition.animateFloat(initialValue, targetValue, animationSpec, label ?: "FloatAnimation") as InfiniteTransition.TransitionAnimationState<Float, androidx.compose.animation.core.AnimationVector1D>

    /** The duration scale of [context]. */
    @JvmStatic fun q(context: kotlin.coroutines.CoroutineContext): Float = context.durationScale
}

/** A composable body held by a merged lambda: run with its argument, the composer and the changed flags. */
interface A0 {
    fun a(argument: Any?, composer: Composer?, changed: Int): Any?
}
