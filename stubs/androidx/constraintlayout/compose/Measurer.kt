// Stands in for ConstraintLayout compose's measurer (minified l_2), its remeasure state (i_2) and debug drawing (n_2); the
// Compose stand-in measures and draws nothing, so laying out and drawing leave the placeables and canvas as they are.
package androidx.constraintlayout.compose

class l_2 {
    /** performLayout(scope, measurables, placeables) */
    fun e(scope: Any?, measurables: List<*>, placeables: Map<*, *>) {}
}

class i_2 {
    /** Whether the layout must be measured again. */
    @JvmField var d: Boolean = false
}

class n_2 private constructor() {
    /** Draws the measurer's debug frames onto drawScope. */
    fun a(drawScope: Any?, measurer: l_2) {}

    companion object {
        @JvmField val b = n_2()
    }
}
