/*
 * Carries one cart addition: row, eye, month supply and pack group id.
 */
package com.velrevex.tallatro.model.network.model.store

import com.velrevex.tallatro.model.network.model.MonthSupply

data class AddToCartRequest(
    val row: Int,
    val eye: String,
    val monthSupply: MonthSupply,
    val packGroupId: String,
)
