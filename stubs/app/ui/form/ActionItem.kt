// Stands in for one choice of the payment form's dropdown (app.ui.form.ActionItem), as the dropdown's item list reads it.
package app.ui.form

/** A choice: its [label], the drawable [icon] shown beside it (none when null), and whether it may be picked ([enabled]). */
class ActionItem(val label: strings.CountryOption, val icon: Int?, val enabled: Boolean)
