/*
 * Singleton menu entry for logging out. It exposes a title read from a string resource, a fixed
 * tag string and an enabled flag that is always true through the MenuItemSpec getters, and it
 * treats every LogoutMenuItem as equal to every other.
 */
package app.ui.settings;

import com.velrevex.tallatro.R;

import resources.StringResources;

import text.CountryOption;
import text.LocalizedText;

import menu.MenuItemSpec;

/**
 * Logout action menu item.
 */
public final class LogoutMenuItem implements MenuItemSpec {
  /**
   * INSTANCE is created before title, tag and enabled are assigned. The getters read those static
   * fields only when called, so they return the assigned values.
   */
  public static final LogoutMenuItem INSTANCE = new LogoutMenuItem();
  public static final LocalizedText title = StringResources.fromResource(R.string.stripe_log_out);
  public static final String tag;
  public static final boolean enabled;

  static {
    tag = "logout_menu_row_tag";
    enabled = true;
  }

  @Override
  public CountryOption getTitle() {
    return title;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LogoutMenuItem)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed constant, which is consistent with equals treating any two LogoutMenuItem objects as
    // equal.
    return -1597127691;
  }

  @Override
  public String toString() {
    return "LogoutMenuItem";
  }
}
