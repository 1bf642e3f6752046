/*
 * Groups a list of cart item updates into one immutable value.
 */
package com.velrevex.tallatro.model.network.model.store

data class SaveForLaterRequest(val items : List<UpdateShoppingCartItem>)
