// Stands in for Compose UI's ContentDrawScope under its minified name n0.d_2.
package n0

typealias d_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
