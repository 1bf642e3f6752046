// Stands in for a minified Compose facade (ad.a_2): colorResource as compiled code calls it, the colour packed in a Long.
package ad

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource

object a_2 {
    /** colorResource(id). */
    @JvmStatic fun E(composer: Composer, id: Int): Long = colorResource(id).value.toLong()
}
