/*
 * Immutable result of six non-null fields: three ids, an email, an existing-patient flag and an
 * activation token.
 */
package com.velrevex.tallatro.model.network.model

data class CreatePatientAccountResponse(
    val appointmentId: String,
    val patientId: String,
    val ecpId: String,
    val email: String,
    val isExistingPatient: Boolean,
    val accountActivationToken: String
)
