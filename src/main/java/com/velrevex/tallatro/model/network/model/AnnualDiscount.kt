/*
 * Holds a Double amount, a free-form type string and an enabled flag.
 */
package com.velrevex.tallatro.model.network.model

data class AnnualDiscount(
  val amount: Double,
  val type: String,
  val enabled: Boolean)
