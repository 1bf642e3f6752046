// Stands in for a minified helper (app.auth2.F_2): the app's date format (a: month/day/year) and h, run before a toast.
package app.auth2

import java.text.SimpleDateFormat
import java.util.Locale

object F_2 {
    @JvmField val a: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /** Called before a message is toasted in [scope]; the stand-in has nothing pending to clear there. */
    @JvmStatic fun h(scope: kotlinx.coroutines.CoroutineScope) {}
}
