// Stands in for Compose's FontWeight under the name compiled screens import it by.
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
