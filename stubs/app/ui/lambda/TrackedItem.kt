// Stands in for the Compose type of the items that FocusKeyHandler kind 0 (a vector's add, as a function reference) adds.
// Nothing reads a member of it.
package app.ui.lambda

interface TrackedItem
