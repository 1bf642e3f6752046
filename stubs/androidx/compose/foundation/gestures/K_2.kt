// Stands in for Compose foundation's DefaultFlingBehavior under its minified name K_2: a fling scrolls by what the decay
// spec says the velocity covers (the stand-in has no frames, so it scrolls in one step).
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.DecayAnimationSpec

class K_2(private val decay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val target = decay.calculateTargetValue(0f, initialVelocity)
        scrollBy(target)
        return 0f
    }
}
