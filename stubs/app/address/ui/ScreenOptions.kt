// Stands in for the payment sheet's screen options (how a section shows) under the name app.address.ui.ScreenOptions.
package app.address.ui

/** How a payment screen's section is shown: its title, and whether it can be closed. */
class ScreenOptions(val title: String, val showTitle: Boolean, val canClose: Boolean)
