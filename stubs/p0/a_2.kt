// Stands in for Compose's Painter under its minified name p0.a_2.
package p0

typealias a_2 = androidx.compose.ui.graphics.painter.Painter
