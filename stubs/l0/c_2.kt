// Stands in for Compose UI's Rect under its minified name l0.c_2.
package l0

typealias c_2 = androidx.compose.ui.geometry.Rect
