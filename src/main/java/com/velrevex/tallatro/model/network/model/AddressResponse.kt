/*
 * Holds an address plus two flags; name is the only mutable field and, like line2, may be null.
 */
package com.velrevex.tallatro.model.network.model

data class AddressResponse(
  var name: String?,
  val street: String,
  val line2: String?,
  val city: String,
  val state: String,
  val postalCode: String,
  val country: String,
  val isSet: Boolean,
  val isPoBox: Boolean)
