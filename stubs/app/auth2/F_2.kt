// Stands in for a minified helper (app.auth2.F_2): the app's date format (a: FormatUtilsKt's dateFormat, "MMM dd, yyyy") and h, run before a toast.
package app.auth2

import java.text.SimpleDateFormat

object F_2 {
    @JvmField val a: SimpleDateFormat = dateFormat

    /** Called before a message is toasted in [scope]; the stand-in has nothing pending to clear there. */
    @JvmStatic fun h(scope: kotlinx.coroutines.CoroutineScope) {}
}
