// Stands in for the payment SDK's wallet menu item (menu.WalletMenuItem) under the name LogoutMenuItem's Java uses:
// javac does not see a Kotlin typealias, so it is a sub-interface whose title is the item's text.
package menu;

public interface MenuItemSpec extends WalletMenuItem {
  text.CountryOption getTitle();

  @Override
  default strings.CountryOption getText() {
    return getTitle();
  }
}
