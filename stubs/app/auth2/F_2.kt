// Stands in for a minified holder of the app's date format (app.auth2.F_2.a): month/day/year.
package app.auth2

import java.text.SimpleDateFormat
import java.util.Locale

object F_2 {
    @JvmField val a: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
}
