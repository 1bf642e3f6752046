/*
 * Describes a patient whose id, names, email and ecpId are required, while address, prescription,
 * currentAppointmentId and reminderSettings may be null.
 */
package com.velrevex.tallatro.model.network.model

data class PatientDetailsResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: AddressResponse?,
    val ecpId: String,
    val prescription: Prescription?,
    val currentAppointmentId: String?,
    val reminderSettings: ReminderSettings?
)
