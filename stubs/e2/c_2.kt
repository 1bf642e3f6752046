// Stands in for the payment SDK's resolvable string builders under their minified file name e2.c_2: a text given as it
// is (E) or by its string resource (D, as app.ui.form.ResourceText); and k, a (modifier, click) composable whose restart is
// app.flow2.ContentRenderer 5: what it draws is not in the first commit and nothing builds ContentRenderer 5, so it draws nothing.
package e2

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2
import app.ui.form.ResourceText

object c_2 {
    @JvmStatic
    fun E(text: String): Any = text

    @JvmStatic
    fun D(resId: Int): Any = ResourceText(resId, null)

    @JvmStatic
    fun k(changed: Int, composer: Composer?, modifier: t_2?, onClick: rd.a_2<*>) = Unit
}
