// Stands in for Compose's Offset (a position in pixels) under the name geometry.Position.
package geometry

typealias Position = androidx.compose.ui.geometry.Offset
