// Stands in for a minified Compose facade (ad.a_2): colorResource as compiled code calls it, the colour packed in a Long, and
// kotlinx.coroutines' Channel(capacity) factory (b), giving the drag node's event channel.
package ad

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource

object a_2 {
    /** colorResource(id). */
    @JvmStatic fun E(composer: Composer, id: Int): Long = colorResource(id).value.toLong()

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); bits of [mask] leave the last two at their defaults. */
    @JvmStatic fun b(capacity: Int, mask: Int, onUndeliveredElement: Any?): androidx.compose.foundation.gestures.j0_2.Events =
        androidx.compose.foundation.gestures.j0_2.Events(kotlinx.coroutines.channels.Channel(capacity))
}
