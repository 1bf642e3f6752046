// Stands in for the payment sheet's saved-methods screen mode under the name menuactions.MenuActionType.
package menuactions

enum class MenuActionType { Select, Edit }
