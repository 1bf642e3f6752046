// Stands in for the payment SDK's theme spacing under the name app.theme.ThemeSpacing (its outer form padding): the
// same object as theme.ThemeAccess.
package app.theme

typealias ThemeSpacing = theme.ThemeAccess
