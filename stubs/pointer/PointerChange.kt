// Stands in for Compose's PointerInputChange under the name pointer.PointerChange.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
