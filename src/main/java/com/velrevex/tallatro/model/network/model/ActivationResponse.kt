/*
 * Holds two non-null strings, email and id, with data-class equality and copy.
 */
package com.velrevex.tallatro.model.network.model

data class ActivationResponse(
  val email: String,
  val id: String)
