/*
 * Holds three non-null patient flags: isMinor, isReturningUser and patientBelongsToEcp.
 */
package com.velrevex.tallatro.model.network.model

data class PatientConfirmResponse(
    val isMinor: Boolean,
    val isReturningUser: Boolean,
    val patientBelongsToEcp: Boolean
)
