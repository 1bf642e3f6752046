/*
 * Holds a postal address of six strings, where only line2 may be null.
 */
package com.velrevex.tallatro.model.network.model

data class Address(
  val postalCode: String,
  val street: String,
  val line2: String?,
  val city: String,
  val state: String,
  val country: String)
