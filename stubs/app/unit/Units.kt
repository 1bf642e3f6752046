// Stands in for Compose UI unit types under invented names (app.unit): boxed Constraints (T0.a_2), Density, LayoutDirection,
// and Dp's equals/toString on a raw dp value (Dimensions).
package app.unit

typealias ConstraintsValue = T0.a_2
typealias DensityScope = androidx.compose.ui.unit.Density
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection

/** Dp's equals and toString on a raw dp value, as compiled value classes call them. */
object Dimensions {
    @JvmStatic fun equal(first: Float, second: Float): Boolean = androidx.compose.ui.unit.Dp(first) == androidx.compose.ui.unit.Dp(second)
    @JvmStatic fun describe(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()
}
