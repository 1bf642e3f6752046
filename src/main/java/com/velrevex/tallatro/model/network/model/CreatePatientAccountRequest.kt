/*
 * Wraps PatientRegistrationDetails in one field; equality and copy come from the data class.
 */
package com.velrevex.tallatro.model.network.model

data class CreatePatientAccountRequest(
    val patientRegistrationRequest: PatientRegistrationDetails
)
