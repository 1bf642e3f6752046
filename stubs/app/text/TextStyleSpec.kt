// Stands in for Compose UI's TextStyle under the invented name app.text.TextStyleSpec.
package app.text

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
