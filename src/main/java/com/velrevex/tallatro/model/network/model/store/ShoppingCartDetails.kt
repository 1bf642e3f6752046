/*
 * Holds a cart's creation and update timestamps, patient id and items; pre_order_id and the
 * abandoned-cart notification timestamp may be null.
 */
package com.velrevex.tallatro.model.network.model.store

data class ShoppingCartDetails(val created_at: String,
                               val updated_at: String,
                               val patient_id: String,
                               val pre_order_id: String?,
                               val items: List<ShoppingCartItem>,
                               val abandoned_cart_notification_timestamp: String?)
