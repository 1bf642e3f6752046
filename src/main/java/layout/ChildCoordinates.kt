package layout

/** A placed layout node's coordinates, [androidx.compose.ui.layout.LayoutCoordinates], under the name the bring-into-view code uses. */
typealias ChildCoordinates = androidx.compose.ui.layout.LayoutCoordinates
