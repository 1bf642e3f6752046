/*
 * Immutable patient record; userIDToken, email and names are required, while other fields default
 * to null or false.
 */
package com.velrevex.tallatro.model

data class Patient(
  val tallatroId : String? = null,
  val ecpId : String? = null,
  val userIDToken : String,
  val email : String,
  val firstName : String,
  val lastName : String,
  val lastExamDate : String? = null,
  val currentAppointmentId : String? = null,
  val reminderLensSwapPrefSet : Boolean = false
)
