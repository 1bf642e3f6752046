/*
 * Account event carrying a clicked color key and SKU, printed as OnColorClicked.
 */
package app.tallatro.state

import app.state.AccountEvent

internal data class ColorClickedEvent(val colorKey: String, val sku: String): AccountEvent {
    override fun toString(): String = "OnColorClicked(colorKey=$colorKey, sku=$sku)"
}
