// Stands in for Compose UI unit types under invented names (app.unit): boxed Constraints (T0.a_2), Density, LayoutDirection.
package app.unit

typealias ConstraintsValue = T0.a_2
typealias DensityScope = androidx.compose.ui.unit.Density
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
