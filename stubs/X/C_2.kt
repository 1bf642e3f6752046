// Stands in for Compose's derived state (minified); computes its value from other state on each read.
package X

class C_2(calculation: () -> Any?) : androidx.compose.runtime.DerivedState<Any?>(calculation), g1_2
