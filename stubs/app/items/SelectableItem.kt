// Stands in for the payment sheet's item that a checkbox row selects (app.items.SelectableItem); nothing is called on it.
package app.items

interface SelectableItem
