// Stands in for Compose's TextAlign under the name compiled screens import it by.
package style

typealias TextAlign = androidx.compose.ui.text.style.TextAlign
