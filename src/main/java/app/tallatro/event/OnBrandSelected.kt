/*
 * A BaseEvent data class that carries the selected brand as a string.
 */
package app.tallatro.event

import app.event.BaseEvent

data class OnBrandSelected(
    val brand: String
) : BaseEvent()
