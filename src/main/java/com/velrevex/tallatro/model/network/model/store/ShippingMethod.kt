/*
 * Pairs a shipping option with its PO box flag and price breakdown.
 */
package com.velrevex.tallatro.model.network.model.store

data class ShippingMethod(val pobox: Boolean,
                          val shippingMethodOption:String,
                          val priceBreakdown: PriceBreakdown)
