// Stands in for the payment SDK's Link toolbar menu under the name menu.MenuItems: the entries it lists.
package menu

class MenuItems(val items: List<String>)
