// Stands in for the payment SDK's resolvable string builders under their minified file name e2.c_2: a text given as it
// is (E) or by its string resource (D, as app.ui.form.ResourceText).
package e2

import app.ui.form.ResourceText

object c_2 {
    @JvmStatic
    fun E(text: String): Any = text

    @JvmStatic
    fun D(resId: Int): Any = ResourceText(resId, null)
}
