// Stands in for Compose's node updater block (ComposeUiNode's setters, `T.(V) -> Unit`) under the name
// app.compose.ComposeNodeSetter: the block that the composer's `c(value, block)` applies to the node.
package app.compose

typealias ComposeNodeSetter = Function2<*, *, *>
