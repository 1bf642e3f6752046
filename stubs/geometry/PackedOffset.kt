// Stands in for Compose's Offset under the name geometry.PackedOffset (x and y packed in [packed]).
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
