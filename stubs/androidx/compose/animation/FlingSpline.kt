// Stands in for Compose animation's fling physics under minified names (androidx.compose.animation): the deceleration rate
// (q0_2), the platform scroll friction (H0_2) and Android's fling spline (b_2), as Android's OverScroller computes them.
package androidx.compose.animation

/** DecelerationRate: ln(0.78) / ln(0.9). */
object q0_2 {
    @JvmField val a: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()
}

/** The platform's fling friction (ViewConfiguration.getScrollFriction). */
object H0_2 {
    @JvmField val a: Float = android.view.ViewConfiguration.getScrollFriction()

    /** rememberSplineBasedDecay(): the decay of a fling on the composition's screen density. */
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.DecayAnimationSpec<Float> =
        androidx.compose.animation.core.SplineBasedDecaySpec(androidx.compose.ui.platform.LocalDensity.current.density, a)
}

/** AndroidFlingSpline: the distance (a) and velocity (b) coefficients of a fling at a fraction of its duration. */
object b_2 {
    class FlingResult(@JvmField val a: Float, @JvmField val b: Float)

    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    init {
        val inflexion = 0.35f
        val p1 = 0.5f * inflexion
        val p2 = 1.0f - 1.0f * (1.0f - inflexion)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (Math.abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** flingPosition(time), time being the fraction of the fling's duration. */
    @JvmStatic fun a(time: Float): FlingResult {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return FlingResult(1.0f, 0.0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val dInf = positions[index]
        val dSup = positions[index + 1]
        val velocityCoefficient = (dSup - dInf) / (tSup - tInf)
        return FlingResult(dInf + (time - tInf) * velocityCoefficient, velocityCoefficient)
    }
}
