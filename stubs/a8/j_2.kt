// Stands in for Compose UI's LayoutCoordinates under the minified name a8.j_2.
package a8

typealias j_2 = androidx.compose.ui.layout.LayoutCoordinates
