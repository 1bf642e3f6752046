// Stands in for Compose UI's Offset under an invented name (app.geometry).
package app.geometry

typealias OffsetValue = androidx.compose.ui.geometry.Offset
