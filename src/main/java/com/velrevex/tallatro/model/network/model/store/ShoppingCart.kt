/*
 * Pairs a cart_exists flag with the cart details, which are non-null.
 */
package com.velrevex.tallatro.model.network.model.store

data class ShoppingCart(val cart_exists: Boolean,
                        val cart: ShoppingCartDetails)
