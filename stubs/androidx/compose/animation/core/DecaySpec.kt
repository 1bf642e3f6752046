// Stand-in for Compose animation's decay specs (androidx.compose.animation.core): where a fling at a velocity comes to rest,
// by Android's spline-based fling distance.
package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/** Where a value moving at a velocity comes to rest. */
interface DecayAnimationSpec<T> {
    fun calculateTargetValue(initialValue: T, initialVelocity: T): T
}

/** SplineBasedFloatDecayAnimationSpec: OverScroller's fling distance for a screen of [density] (pixels per dp). */
class SplineBasedDecaySpec(private val density: Float, private val friction: Float) : DecayAnimationSpec<Float> {
    override fun calculateTargetValue(initialValue: Float, initialVelocity: Float): Float {
        if (initialVelocity == 0f) return initialValue
        val physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f
        val decelerationRate = androidx.compose.animation.q0_2.a
        val l = ln(0.35f * abs(initialVelocity) / (friction * physicalCoefficient))
        val distance = friction * physicalCoefficient * exp(decelerationRate / (decelerationRate - 1f) * l)
        return initialValue + distance * sign(initialVelocity)
    }
}
