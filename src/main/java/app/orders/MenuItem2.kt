/*
 * Holds a menu entry's navigation target, its string-resource label and its analytics item;
 * toString labels the output MenuItem.
 */
package app.orders

import androidx.annotation.StringRes

import app.tallatro.nav.AppEndpoint
import analytics.SideMenuItem

data class MenuItem2(
  val destination: AppEndpoint,
  @StringRes val labelResId: Int,
  val analytic: SideMenuItem
) {
  override fun toString(): String {
    return "MenuItem(destination=$destination, labelResId=$labelResId, analytic=$analytic)"
  }
}
