/*
 * An AccountEvent carrying a color key plus the SKU and vendor id it belongs to.
 */
package app.tallatro.state

import app.state.AccountEvent

data class OnListColorClicked(val colorKey: String,
                              val sku: String,
                              val vendorId: String) : AccountEvent
