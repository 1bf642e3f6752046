/*
 * A BaseEvent data class that carries the chosen lensType as a string.
 */
package app.tallatro.event

import app.event.BaseEvent

data class OnLensTypeSelected(
    val lensType: String
) : BaseEvent()
