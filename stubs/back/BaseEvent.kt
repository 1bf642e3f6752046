// Stands in for androidx.activity.compose's BackHandler as compiled callers call it (changed and default bits first) under the name back.BaseEvent.
package back

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

object BaseEvent {
    /** BackHandler(enabled, onBack); bit 1 of [default] leaves enabled at its default, true. */
    @JvmStatic
    fun register(changed: Int, default: Int, composer: Composer, onBack: () -> Any?, enabled: Boolean) =
        BackHandler(if (default and 1 != 0) true else enabled) { onBack() }
}
