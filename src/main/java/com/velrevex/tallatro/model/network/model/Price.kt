/*
 * Pairs a currency ISO code string with a one-time order price held as a Long.
 */
package com.velrevex.tallatro.model.network.model

data class Price (
   val currencyIso:String,
   val oneTimeOrderPrice:Long
)
