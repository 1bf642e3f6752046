// Stands in for Compose UI's HapticFeedback under the name app.ui.components.ClickHandler; see t0.a_2.
package app.ui.components

typealias ClickHandler = t0.a_2
