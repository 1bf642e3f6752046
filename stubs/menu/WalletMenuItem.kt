// Stands in for the payment SDK's wallet menu item (menu.WalletMenuItem): its text, test tag and whether it can be chosen.
package menu

interface WalletMenuItem {
    val text: strings.CountryOption
    val isEnabled: Boolean
    val tag: String
}
