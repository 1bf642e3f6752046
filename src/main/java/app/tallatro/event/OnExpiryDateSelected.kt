/*
 * A BaseEvent data class that carries selectedDate as an untyped app.core.Pair.
 */
package app.tallatro.event

import app.core.Pair
import app.event.BaseEvent

data class OnExpiryDateSelected(
    val selectedDate: Pair<*, *>
) : BaseEvent()
