/*
 * Mutable user profile whose optional patient record decides guest status and initials; the
 * activation tokens declared in the body stay out of equals and copy.
 */
package com.velrevex.tallatro.model

data class User(
  var email: String,
  val phone: String,
  var firstName: String? = null,
  var tallatroId: String? = null,
  var tallatroEcpId: String? = null,
  var isActive: Boolean? = null,
  var patient: Patient? = null,
  var biometricsSet : Boolean? = null
) {
  var activationIDToken: String? = null
  var activationToken: String? = null

  val initials: String
    get() {
      // Ann Lee gives AL; an empty name makes substring throw, so all of the initials fall back to
      // empty.
      return try {
        StringBuilder().append(patient?.firstName?.let { it.substring(0,1).uppercase() } ?: "")
          .append(patient?.lastName?.let { it.substring(0,1).uppercase() } ?: "").toString()
      } catch (e: Exception) {
        ""
      }
    }

  val isGuest: Boolean
    get() = patient == null
}
