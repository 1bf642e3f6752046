/*
 * Account event carrying a cart item's SKU, parent SKU and vendor id, printed as OnEditCartItem.
 */
package app.tallatro.state

import app.state.AccountEvent

internal data class EditCartItemEvent(val sku: String, val parentSku: String, val vendorId: String): AccountEvent {
    override fun toString(): String = "OnEditCartItem(sku=$sku, parentSku=$parentSku, vendorId=$vendorId)"
}
