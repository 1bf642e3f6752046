/*
 * Holds patient settings; communications may be null, the acuity-test flag cannot.
 */
package com.velrevex.tallatro.model.network.model

data class PatientSettingsResponse(
    val communications: Communications?,
    val visualAcuityTestEnabled: Boolean,
)
