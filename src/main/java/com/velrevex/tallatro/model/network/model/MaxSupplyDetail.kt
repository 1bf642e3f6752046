/*
 * Wraps one optional message string, which is null when it is not supplied.
 */
package com.velrevex.tallatro.model.network.model

data class MaxSupplyDetail(val message: String? = null)
