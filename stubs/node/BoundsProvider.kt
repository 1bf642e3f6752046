// Stands in for Compose's bring-into-view bounds provider (the () -> Rect? that a request carries) under the name node.BoundsProvider.
package node

typealias BoundsProvider = () -> androidx.compose.ui.geometry.Rect?
