// Stands in for Compose's derived state (minified); computes its value from other state on each read.
package X

class C_2<T>(calculation: () -> T) : androidx.compose.runtime.DerivedState<T>(calculation), g1_2<T>
