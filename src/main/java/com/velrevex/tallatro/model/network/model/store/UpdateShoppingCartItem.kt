/*
 * One cart entry, giving the quantity of a sku from a vendor_id.
 */
package com.velrevex.tallatro.model.network.model.store

data class UpdateShoppingCartItem(val quantity: Int, val sku: String, val vendor_id: String)
