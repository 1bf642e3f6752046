// Stand-in for the payment library's theme colours of its shipping views (its ThemeConfig).
package app.checkout

import android.content.Context

/** The theme's accent, primary and secondary text colours; 0 where the theme sets none. */
class AccountViewModel(context: Context) {
  val selectedTextColor: Int = themeColor(context, android.R.attr.colorAccent)
  val unselectedTextColor: Int = themeColor(context, android.R.attr.textColorPrimary)
  val unselectedLabelColor: Int = themeColor(context, android.R.attr.textColorSecondary)

  private fun themeColor(context: Context, attr: Int): Int {
    val values = context.obtainStyledAttributes(intArrayOf(attr))
    try {
      return values.getColor(0, 0)
    } finally {
      values.recycle()
    }
  }
}
