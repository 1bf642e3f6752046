/*
 * Holds four non-null address strings whose property names start with capitals as they stand.
 */
package com.velrevex.tallatro.model.network.model

data class AddySuggestion(
  val AddressLine1: String,
  val City: String,
  val State: String,
  val PostalCode: String)
