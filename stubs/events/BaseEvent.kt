// Stands in for androidx.activity.compose's BackHandler as compiled callers call it (changed and default bits first) under the
// name events.BaseEvent, the same as back.BaseEvent.
package events

import androidx.compose.runtime.Composer

object BaseEvent {
    @JvmStatic
    fun handle(changed: Int, default: Int, composer: Composer, onBack: () -> Any?, enabled: Boolean) =
        back.BaseEvent.register(changed, default, composer, onBack, enabled)
}
