// Stands in for androidx.activity.compose's BackHandler as compiled callers call it, under the name back.BackHandlers; see BaseEvent.
package back

import androidx.compose.runtime.Composer

object BackHandlers {
    /** BackHandler(enabled, onBack); bit 1 of [default] leaves enabled at its default, true. */
    @JvmStatic
    fun install(changed: Int, default: Int, composer: Composer, onBack: () -> Any?, enabled: Boolean) =
        BaseEvent.register(changed, default, composer, onBack, enabled)
}
