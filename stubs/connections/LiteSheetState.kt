// Stands in for the financial connections lite sheet's state (its step) under the name connections.LiteSheetState.
package connections

data class LiteSheetState(val step: Int)
